package com.qualenor.zdbplatform.bean.trailhistorybean;

import java.util.List;

/**
 * 车辆历史轨迹: the located points with the vehicle's owner.
 */
public class TrailHistoryInfoBean {

    private String id;
    private List<QueryLocationBean> queryLocations;
    private VehicleUserInfoBean vehicleUserInfos;
    private UserInfoBean userInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<QueryLocationBean> getQueryLocations() {
        return queryLocations;
    }

    public void setQueryLocations(List<QueryLocationBean> queryLocations) {
        this.queryLocations = queryLocations;
    }

    public VehicleUserInfoBean getVehicleUserInfos() {
        return vehicleUserInfos;
    }

    public void setVehicleUserInfos(VehicleUserInfoBean vehicleUserInfos) {
        this.vehicleUserInfos = vehicleUserInfos;
    }

    public UserInfoBean getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(UserInfoBean userInfos) {
        this.userInfos = userInfos;
    }
}
