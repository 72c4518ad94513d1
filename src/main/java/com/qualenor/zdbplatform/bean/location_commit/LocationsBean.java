package com.qualenor.zdbplatform.bean.location_commit;

/**
 * 一条位置: coordinates as text.
 */
public class LocationsBean {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
