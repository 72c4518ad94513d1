/*
 * Declares an upload, a submit, a share-text query and a count query, with view callbacks for
 * their replies.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.add_cropprice.CanGetGoldenBeanContent;
import com.qualenor.zdbplatform.bean.common.Common;

public interface SubmitOfferPirceContract {
    interface View{
        /**
         * Three callbacks take the same Common type, so the method that is called, not the type,
         * tells which reply arrived.
         */
        void showCommitResult(Common result);
        void showCollectionResult(Common result);
        void showShareSmsContent(Common result);
        void showCanGetNum(CanGetGoldenBeanContent result);
    }
    interface Presenter extends BasePresenter{
        void uploadUserContract(String userId,String url);
        void submitData(String userId, String priceId);
        void queryShareSmsContent(String productId);
        void queryCanGetNum();
    }
}
