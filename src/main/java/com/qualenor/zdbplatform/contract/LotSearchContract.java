/*
 * Searches by keyword within an area code and hands the SearchLotContent result to the view's
 * single display method.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.search_lot.SearchLotContent;

public interface LotSearchContract {
    interface  Presenter extends BasePresenter{
        void getSearchResult(String keyword,String adCode);
    }

    interface View{
        void showResult(SearchLotContent result);
    }
}
