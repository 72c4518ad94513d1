/*
 * Declares the presenter requests and view callbacks for a requirement-detail screen. Presenter
 * methods return void, so any result has to reach the screen through a view method. The view
 * receives typed beans, and its two no-argument methods, showLoadError and showDeleteError, can
 * report failures. Most presenter parameters are Strings, so swapping two of them still compiles.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.adjustinfo.AdjustInfoBean;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.demand_token.Token;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.distance.Distance;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemand;
import com.qualenor.zdbplatform.bean.order_check.OrderCheck;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;

import java.util.HashMap;
import java.util.List;

public interface RequirementDetailContract {
    interface presenter extends BasePresenter {
        void getReqDetail(String reqId, String userId);

        void getInfo(String typeId);

        void getDistance(double lat, double lon, String demand_id);

        void getPersonalInfo(String userId);

        void getMyStandardData(String demand_id);

        void getMyServiceList(String userId);

        void getAdjustInfo(String obj_type, String user_id);

        /**
         * Three Strings in order: username, category_id, task_start_time. The time is passed as
         * text, so its format is left to the callee.
         */
        void checkMachine(String username, String category_id, String task_start_time);

        void checkOrder(String username, String demand_id);

        void deleteReq(String demand_id, String release_user_id);

        void getToken();

        /**
         * Values here are Object, while postShareResult and getPhoneNum take String-valued maps.
         * Java generics are invariant, so the two kinds of map are not interchangeable.
         */
        void getshare(HashMap<String, Object> params);

        void checkNearbyDemand(String demand_id);

        void postShareResult(HashMap<String, String> pamarams);

        void getPhoneNum(HashMap<String, String> params);
    }


    interface view {
        void showData(ReqDetailBean info);

        void showLoadError();

        void showInfo(PictureInfo info, String method);

        void showDistance(Distance distance);

        void showDriverInfo(UserInfoData userinfo);

        void showMyStandard(WorkStandard info);

        void showMyService(Myservice info);

        void showInfoData(List<AdjustInfoBean> info);

        void showRadarData(Dimension dimension);

        void showCheckMachineResult(MachineCheck machinecheck);

        void showOrderCheckResult(OrderCheck ordercheck);

        void showDeleteSuccess(ContentBean content);

        void showDeleteError();

        void showDemandToken(Token token);

        void showShareResult(CommitResult commitresult);

        /**
         * Overloads the method above, and Java picks between them by static type. An argument
         * declared as CommitResult goes to the CommitResult version. Anything else, including a
         * CommitResult held in an Object variable, goes here.
         */
        void showShareResult(Object commitresult);

        void showGetPhoneResult(Common result);

        void showNearByDemand(NearByDemand demand);

    }
}
