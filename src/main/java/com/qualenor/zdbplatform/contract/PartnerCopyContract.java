/*
 * Declares rank, order-count and user-partner requests with their view callbacks. The order count
 * is looked up by partnerId, while rank and partner info use userId. The nested types here are
 * named Presenter and View, capitalized.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.partnerinforank.PartnerInfoRankContent;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.superpartnerordercount.PartnerOrderCountContent;

public interface PartnerCopyContract {
    interface Presenter extends BasePresenter{
        void queryMyPartnerRankInfo(String userId);
        void queryPartnerOrderCount(String partnerId);
        void queryUserPartInfo(String userId);
    }
    interface View{
        void showMyPartnerRankInfo(PartnerInfoRankContent result);
        void shOwPartnerOrderCount(PartnerOrderCountContent result);
        void showUserPartnerInfo(SuperPartnerContent result);
    }
}
