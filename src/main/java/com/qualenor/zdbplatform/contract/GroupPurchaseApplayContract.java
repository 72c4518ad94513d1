/*
 * Pairs a view of three callbacks with a presenter of four requests. commitApplayData and
 * payStrategyCallback share the same HashMap<String, String> signature, so the compiler cannot
 * catch a map passed to the wrong one. No error callback is declared.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.buy_result.BuyResult;
import com.qualenor.zdbplatform.bean.group_purchase_detail.GroupPurchaseDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface GroupPurchaseApplayContract {
    interface view{
        void showDetail(GroupPurchaseDetail groupPurchaseDetail);
        void showResult(BuyResult buyResult);
        void showUserInfo(UserInfoData userInfoData);
    }
    interface presenter extends BasePresenter{
        void getGroupOrderDetail(String sessionKey, String userId, String id);
        void commitApplayData(HashMap<String, String> map);
        void payStrategyCallback(HashMap<String, String> map);
        void getUserInfo(String userId);
    }
}
