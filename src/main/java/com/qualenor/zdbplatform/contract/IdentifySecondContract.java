package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;

import java.util.HashMap;

public interface IdentifySecondContract {
    interface view{
        void showCommitResult(ContentBean contentBean);
        void showCommitError();
        void setQiNiuData(QiNiu qiNiu);
    }
    interface presenter extends BasePresenter{
        void commitData(HashMap<String,String> map);
        /**
         * Both arguments are Strings in the order username, imageType. The view receives QiNiu
         * data through setQiNiuData.
         */
        void getUpLoadInfo(String username,String imageType);
    }
}
