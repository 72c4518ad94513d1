/*
 * Declares the same detail, apply and payment-callback requests as GroupPurchaseApplayContract,
 * minus the user-info pair. The two are separate types, so an implementation of one does not
 * satisfy the other.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.buy_result.BuyResult;
import com.qualenor.zdbplatform.bean.group_purchase_detail.GroupPurchaseDetail;

import java.util.HashMap;

public interface GroupPurchaseDetailContract {
    interface view{
        void showDetail(GroupPurchaseDetail groupPurchaseDetail);
        void showResult(BuyResult buyResult);

    }
    interface presenter extends BasePresenter{
        void getGroupOrderDetail(String sessionKey, String userId, String id);
        void commitApplayData(HashMap<String, String> map);
        void payStrategyCallback(HashMap<String, String> map);
    }
}
