/*
 * Declares two partner customer queries, the joined-user list by partnerId and the recommend share
 * record by userId. Their view callbacks both receive a PartnerCustomerContent.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerCustomerContent;

public interface PartnerCustomerContract {

    interface presenter extends BasePresenter {
        void queryJoinUserList(String partnerId);

        void queryRecommandShareRecord(String userId);
    }

    interface view {
        void showRecommandShareRecord(PartnerCustomerContent result);

        void showJoinList(PartnerCustomerContent result);
    }
}
