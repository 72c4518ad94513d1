/*
 * Declares one request for a shop's logistics companies, keyed by shop id, and one view callback
 * that receives a PictureInfo.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;

public interface SelectLogisticsCompanyContract {
    interface View{
        void showLogisticsCompany(PictureInfo result);
    }
    interface Presenter extends BasePresenter{
        void queryShopLogisticsCompany(String shopId);
    }
}
