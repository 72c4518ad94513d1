/*
 * Declares the two sides of a screen that loads a user's details, a paged order list, picture data
 * for a type id and a paged list of booked services. Every request method returns void, and each
 * result type has its own show method on the view.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.book_service.BookService;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface LandLordManageContract {
    interface presenter extends BasePresenter{
        void getUserInfo(String userId);

        /**
         * The page is an int here but a String in getBookServiceList. showOrderList also takes an
         * int page, so a caller can pass it along with the bean.
         */
        void getOrderList(HashMap<String,String> map,int page);

        void getPicInfo(String typeId);

        void getBookServiceList(String userId, String page);
    }

    interface view{
        void showUserInfo(UserInfoData data);

        void showOrderList(OrderListBean bean, int page);

        void showPicData(PictureInfo info,String type);

        void showMyBookedServiceList(BookService list);
    }
}
