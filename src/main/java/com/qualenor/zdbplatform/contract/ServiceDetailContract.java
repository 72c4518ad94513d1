/*
 * Declares the presenter requests and view callbacks for a service-detail screen, covering detail,
 * user, machine, area, share and delete calls. Presenter methods return void, so results reach the
 * screen only through the view. Common is taken by both showShareResult and showZanResult, so the
 * method that is called, not the type, tells which reply arrived.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.adjustinfo.AdjustInfoBean;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNew;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;

import java.util.HashMap;
import java.util.List;

public interface ServiceDetailContract {
    interface presenter extends BasePresenter {
        void getServiceDetail(String serviceId);

        /**
         * Two detail requests exist: this two-argument form and the one-argument form above. The
         * view takes a ServiceDetailBean in showData and a ServiceDetailNew in showServiceDetail.
         */
        void getServiceDetailNew(String serviceId,String userId);

        void getUserInfo(String username);

        void getMachineDetail(String machineId);
        void getAdjustInfo(String obj_type, String user_id);
        /**
         * 获取城市数据
         */
        void getAreaData(String level, String parent_id, String city_id);

        void getServiceShare(String serviceId,String type);

        void getServiceZan(String obj_id,String type);

        void deleteService(String serviceId,String release_user_id);

        void getshare(HashMap<String, Object> params);


    }


    interface view {
        void showData(ServiceDetailBean data);

        void showServiceDetail(ServiceDetailNew data);

        void showUserInfo(UserInfoData dataBean);

        void setMachineData(MachineDetailBean machine);

        void showRadarData(Dimension dimension);

        void showSynEstimate(SynEstimate synestimate);

        void showCityData(CityData cityData);
        void showInfoData(List<AdjustInfoBean> info);
        void showDeleteResult(ContentBean info);

        void showShareResult(Common info);

        void showZanResult(Common info);

        /**
         * Overloads showShareResult. An argument of static type Common goes to the Common version;
         * anything else, including a Common held in an Object variable, goes here.
         */
        void showShareResult(Object info);
    }
}
