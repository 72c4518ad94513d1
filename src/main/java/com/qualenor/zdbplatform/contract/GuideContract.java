/*
 * Pairs a string-map update request with a result callback taking ContentBean and an error
 * callback with no argument.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;

import java.util.HashMap;

public interface GuideContract {
    interface view{
        void showUpdateResult(ContentBean contentBean);
        void showUpdateError();

    }
    interface presenter extends BasePresenter{
        void updateInfoData(HashMap<String,String> map);
    }

}
