/*
 * Declares an account-balance request and two crop-category requests, with a view callback for
 * each reply.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.account.NewAccountBalanceContent;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;

public interface SettlementContract {
    interface View{
        void showAccountResult(NewAccountBalanceContent result);
        void showCropTypeNew(CropCategoryContent result);
        void showCropTypeNextLevel(CropCategoryContent result);
    }
    interface Presenter extends BasePresenter{
        void queryAccount(String userId);
        void queryCropTypeNew(String TypeId);
        /**
         * Both category queries reply with CropCategoryContent, so the callback that is called,
         * not the type, tells the top level from the next level.
         */
        void queryCropTypeNextLevelNew(String TypeId);
    }
}
