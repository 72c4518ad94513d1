/*
 * Stand-in for the map vendor's search-service coordinate (com.amap.api.services.core
 * .LatLonPoint): a latitude/longitude pair in degrees.
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
