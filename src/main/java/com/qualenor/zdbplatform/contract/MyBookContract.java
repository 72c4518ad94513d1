/*
 * Pairs view and presenter interfaces for booked services. The presenter has a paged list request
 * by user id and page, and a cancel request given as a String-to-String map.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.book_service.BookService;
import com.qualenor.zdbplatform.bean.common.Common;

import java.util.HashMap;

public interface MyBookContract {
    interface view {
        void showMyBookedServiceList(BookService service);
        //取消预定结果
        void showCancleResult(Common common);

        /**
         * Takes no argument, and is separate from showCancleResult, which carries the Common
         * result.
         */
        void showCancleError();
    }

    interface presenter extends BasePresenter {
        /**
         * The user id comes before the page.
         */
        void getBookServiceList(String userid, String currentPage);
       //取消预订服务
        void cancleServiceOrder(HashMap<String, String> map);

    }
}
