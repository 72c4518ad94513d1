/*
 * Loads a user's info and machine list by user id. The view receives the UserInfoData and a list
 * of MyMachinesBean.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.List;

public interface ManageContract {
    interface presenter extends BasePresenter{
        void getUserInfo(String userId);
        void getMachinesList(String userId);
    }

    interface view{
        void showUserInfo(UserInfoData data);
        void showData(List<MyMachinesBean> list);
    }
}
