/*
 * Contract for a partner page. The presenter asks for personal info, order count, partner info and
 * profit; the order count and profit are keyed by partnerId, while the other two are keyed by
 * userId. The view receives each as its own bean, and showProfit also receives a type String
 * beside the ProfitContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerRecommandCustomer.PartnerRecommandCustomerContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitContent;

public interface PartnerContract {

    interface view {
        void showData(UserInfoData result);

        void showOrderCount(PartnerRecommandCustomerContent result);

        void showPartnerInfo(PartnerInfoContent result);

        void showProfit(ProfitContent result, String type);
    }

    interface presenter extends BasePresenter {
        void getPersonalInfo(String userId);

        void queryOrderCount(String partnerId);

        void queryPartnerInfo(String userId);

        void queryProfit(String partnerId, String flag);
    }
}
