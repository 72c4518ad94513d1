/*
 * Declares the view and presenter pair for company identification. It holds two independent
 * requests: committing the form map and fetching upload data for an image type. Results come back
 * through showCommitResult and setQiNiuData.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: CompanyIdentifyContract
 */
public interface CompanyIdentifyContract {
    interface view {
        void showCommitResult(ContentBean contentBean);
        void showIdentifyResult(Common common);
        void setQiNiuData(QiNiu qiNiu);
    }

    interface presenter extends BasePresenter {
        void commitData(HashMap<String, String> map);
        /**
         * The second argument here is named imageType. The same request in other contracts calls
         * it type.
         */
        void getUpLoadInfo(String username, String imageType);
    }
}
