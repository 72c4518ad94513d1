/*
 * Declares the view and presenter pair for group purchase lists. The booked and finished queries
 * take the same id and type strings, and the view has only showGroupList, so one GroupBookList
 * callback serves both lists.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.group_purchase_book_list.GroupBookList;

public interface PurchaseListContract {
    interface view {
        void showGroupList(GroupBookList bookList);
    }
    interface presenter extends BasePresenter {
        /**
         * Both String parameters are in id, type order and nothing distinguishes them at compile
         * time.
         */
        void getBookedList(String id, String type);
        void getFinishedList(String id, String type);
    }
}
