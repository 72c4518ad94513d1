/*
 * Declares a view and presenter pair for a paged order list. getList returns nothing, so its
 * result arrives only through showOrderList.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.newframerorder.FramerOrderContent;

/**
 * @Package: com.qualenor.zdbplatform.contract
 * @ClassName: BookedNewFramerOrderContract
 */
public interface BookedNewFramerOrderContract {


    interface view {
        void showOrderList(FramerOrderContent list);
    }

    interface presenter extends BasePresenter {
        /**
         * All three inputs, including the page, are Strings, so the caller converts numbers first.
         */
        void getList(String userid, String order_status, String current_page);
    }
}
