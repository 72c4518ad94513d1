package com.qualenor.zdbplatform.bean.distance;

/**
 * 到需求地点的距离. code "0" means success; distance is text, the destination coordinates are numbers.
 */
public class DistanceBean {

    private String code;
    private String distance;
    private double destinationLng;
    private double destinationLat;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public void setDestinationLng(double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(double destinationLat) {
        this.destinationLat = destinationLat;
    }
}
