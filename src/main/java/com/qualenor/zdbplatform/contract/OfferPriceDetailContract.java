/*
 * Declares three view callbacks and three presenter requests: a detail lookup by collect id, a
 * modify call taking user id, collect id and quality Strings, and a share request taking a
 * String-keyed Object map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceDetailContent;

import java.util.HashMap;

public interface OfferPriceDetailContract {
    interface View {
        void showDetail(OfferPriceDetailContent data);

        void showModifyResult(Common data);

        void showShareResult1(CreateQrcodeBean data);
    }

    interface Presenter extends BasePresenter {
        void queryDetail(String collect_id);

        void modify(String userId, String collectId, String quality);

        void getshare(HashMap<String, Object> map);
    }
}
