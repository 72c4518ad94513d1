package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: CancleOrderContract
 */
public interface CancleOrderContract {
    interface view {
        void showData(ReqDetailBean bean);
    }

    /**
     * Details load by demand id, while the cancel request takes a free-form string map.
     */
    interface presenter extends BasePresenter {
        void getDemandInfo(String demandId);

        void candleOrder(HashMap<String, String> map);
    }
}
