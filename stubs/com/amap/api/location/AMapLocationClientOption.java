/*
 * Stand-in for the map vendor's location request options (com.amap.api.location
 * .AMapLocationClientOption). AMapLocationClient reads onceLocation: one fix per startLocation,
 * or a fix every two seconds until stopLocation. The other settings are kept as given.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /** 定位场景 */
    public enum AMapLocationPurpose {
        SignIn
    }

    /** 定位模式 */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** 为 true 时同时设置单次定位 */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        if (onceLocationLatest) {
            this.onceLocation = true;
        }
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }
}
