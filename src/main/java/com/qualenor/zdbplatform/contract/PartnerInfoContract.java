/*
 * Declares a share request taking an untyped map and a callback whose result is typed only as
 * Object.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;

import java.util.HashMap;

public interface PartnerInfoContract {
    interface presenter extends BasePresenter{
        void getShare(HashMap<String, Object> map);
    }
    interface view{
        void showShareResult(Object bean);
    }
}
