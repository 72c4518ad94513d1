package com.qualenor.zdbplatform.bean.lotondex;

import java.util.List;

/**
 * One machine on the map: its positions, the vehicle and its user.
 */
public class LotIndexListBean {

    private String id;
    private List<QueryLocationsBean> queryLocations;
    private LocationVehicleBean locationVehicle;
    private VCehicleUserInfoBean vehicleUserInfos;

    public String getId() {
        return id;
    }

    public List<QueryLocationsBean> getQueryLocations() {
        return queryLocations;
    }

    public LocationVehicleBean getLocationVehicle() {
        return locationVehicle;
    }

    public VCehicleUserInfoBean getVehicleUserInfos() {
        return vehicleUserInfos;
    }
}
