/*
 * Stand-in for the map vendor's geocoding match (com.amap.api.services.geocoder.GeocodeAddress):
 * the point and adcode of a known place (see GeocodeSearch).
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String adcode;
    private final String formatAddress;

    public GeocodeAddress(LatLonPoint latLonPoint, String adcode, String formatAddress) {
        this.latLonPoint = latLonPoint;
        this.adcode = adcode;
        this.formatAddress = formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
