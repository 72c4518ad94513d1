/*
 * Declares the view and presenter pair for a cancel-order screen. The presenter loads demand
 * details by id and submits a cancellation. Replies come through showData, showCancleResult or
 * showCancleError, because every request returns void.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: CancleOrderContract
 */
public interface CancleOrderContract {
    interface view {
        void showData(ReqDetailBean bean);
        //取消订单结果
        void showCancleResult(Common common);

        /**
         * Takes no argument, so the view learns nothing about why cancelling failed.
         */
        void showCancleError();
    }

    interface presenter extends BasePresenter {
        void getDemandInfo(String demandId);

        void candleOrder(HashMap<String, String> map);
    }
}
