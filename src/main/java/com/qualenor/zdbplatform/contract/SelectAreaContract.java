/*
 * Declares an area picker's presenter request and its single view callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.city.ContentBean;

import java.util.List;

public interface SelectAreaContract {
    interface presenter extends BasePresenter {
        void getAreaData(String level, String parent_id,String city_id, boolean isSecLevel);
    }


    interface view {
        /**
         * Success is a flag on the same callback, so callers check isSuccess rather than expect a
         * separate error method.
         */
        void showData(List<ContentBean> lists, boolean isSuccess);
    }
}
