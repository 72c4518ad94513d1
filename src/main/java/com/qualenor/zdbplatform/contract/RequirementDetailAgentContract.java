/*
 * Declares the presenter requests and view callbacks for a requirement-detail screen. Presenter
 * calls take ids, coordinates or String maps, and view callbacks receive typed beans. Every
 * presenter method returns void, so a result can reach the screen only through a view method.
 * Common is taken by both showGetPhoneResult and showBigDemandPayback, so the method that is
 * called, not the type, tells which reply arrived. Four view methods take no argument, so a
 * failure can be reported without a payload.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.adjustinfo.AdjustInfoBean;
import com.qualenor.zdbplatform.bean.big_demand.BigDemand;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.demand_token.Token;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.distance.Distance;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.order_check.OrderCheck;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;

import java.util.HashMap;
import java.util.List;

public interface RequirementDetailAgentContract {
    interface presenter extends BasePresenter {
        void getReqDetail(String reqId,String userId);

        void getInfo(String userId);

        /**
         * Coordinates are primitive doubles, so they cannot be null, and no range is checked at
         * this boundary.
         */
        void getDistance(double latitude, double longitude,String company);

        void getPersonalInfo(String userId);

        void getBidDemand(String reqId);

        void getMyStandardData(String standardId);

        void getMyServiceList(String userId);

        void getAdjustInfo(String itemId, String type);

        void checkMachine(String machineId, String reqId, String userId);

        void checkOrder(String orderId, String userId);

        void deleteReq(String reqId, String userId);

        void getToken();

        /**
         * Keys and values are plain Strings, so the compiler checks neither the key names nor
         * which keys are present. The caller and the implementation must agree on them.
         */
        void postShareResult(HashMap<String, String> pamarams);

        void getPhoneNum(HashMap<String, String> params);

        void getBigDemandPayBack(HashMap<String, String> params);
    }


    interface view {
        void showData(ReqDetailBean info);

        void showLoadError();
        /**
         * The PictureInfo arrives with a method String, so one callback can carry replies of more
         * than one kind, labelled by that string.
         */
        void showInfo(PictureInfo info, String method);

        void showDistance(Distance distance);

        void showDriverInfo(UserInfoData userinfo);

        void showMyStandard(WorkStandard info);

        void showMyService(Myservice info);

        void showInfoData(List<AdjustInfoBean> info);

        void showRadarData(Dimension dimension);

        void showCheckMachineResult(MachineCheck machinecheck);

        void showOrderCheckResult(OrderCheck ordercheck);

        void showOrderCheckError();

        void showDeleteSuccess(ContentBean data);

        void showDeleteError();

        void showDemandToken(Token token);

        void showShareResult(CommitResult commitresult);

        void showGetPhoneResult(Common result);

        void showBigDemandInfo(BigDemand demandData);

        void showBigDemandPayback(Common result);

        void showPaybackError();
    }
}
