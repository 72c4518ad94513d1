package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: BorrowMoneySelectPersonPicContract
 */
public interface BorrowMoneySelectPersonPicContract {


    interface view {
        void setQiNiuData(QiNiu qiNiu);
    }

    interface presenter extends BasePresenter {
        /**
         * Fetches upload data for a user and image type. The view receives it through setQiNiuData.
         */
        void getUpLoadInfo(String username, String type);
    }
}
