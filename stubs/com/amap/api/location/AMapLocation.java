/*
 * Stand-in for the map vendor's location result (com.amap.api.location.AMapLocation): the device
 * position is a service that can't be had here. A fix carries the coordinates and the address
 * parts the screens read; a failed fix carries an error code other than 0 and its text.
 * AMapLocationClient says where the position comes from.
 */
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;
    private final String cityCode;
    private final String address;

    /** 定位成功: adCode 为六位行政区划代码, address 为完整地址 */
    public AMapLocation(double latitude, double longitude, String province, String city,
                        String district, String adCode, String cityCode, String address) {
        this.errorCode = 0;
        this.errorInfo = "success";
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.address = address;
    }

    /** 定位失败: errorCode 不为 0 */
    public AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = 0;
        this.longitude = 0;
        this.province = null;
        this.city = null;
        this.district = null;
        this.adCode = null;
        this.cityCode = null;
        this.address = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
