/*
 * Supports a screen that loads, for a user id, user info, machines, services, monthly income and
 * orders waiting acceptance, plus a paged order list filtered by string params. The six presenter
 * calls line up with six view methods, one per result bean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.for_accept.ForAccept;
import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.bean.month_income.MonthIncome;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;

public interface MachinistManageContract {
    interface presenter extends BasePresenter{
        void getUserInfo(String userId);
        void getUserMachine(String userId);
        void getUserService(String userId);
        /**
         * showOrderList takes an int page too, so the caller can pass the requested page along
         * with the bean.
         */
        void getOrderList(HashMap<String,String> map,int page);
        void getMonthIncome(String userId);
        void getForAcceptOrder(String userId);
    }

    interface view{
        void showUserInfo(UserInfoData data);
        void showMachineInfo(MyMachines data);
        void showServiceData(Myservice data);
        void showOrderList(OrderListBean bean, int page);
        void showIncome(MonthIncome bean);
        void showForAccept(ForAccept bean);
    }
}
