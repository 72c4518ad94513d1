/*
 * Declares the view and presenter pair for a work publishing screen. The presenter fetches work
 * types and suggestions without arguments and requests share data from a map. The view accepts
 * each result and has an argument-free error callback.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.requirement.Databean;
import com.qualenor.zdbplatform.bean.suggest.Suggest;

import java.util.HashMap;

public interface PublishWorkContract {
    interface view {
        void showWorkTypeList(Databean resultBean);
        void showSuggestList(Suggest resultBean);
        void showError();
        /**
         * The share result is an Object, so the view must inspect its type itself.
         */
        void showShareResult(Object resultBean);
    }
    interface presenter extends BasePresenter {
        void getWorkList();
        void getSuggestList();
        void getshare(HashMap<String,Object> map);
    }
}
