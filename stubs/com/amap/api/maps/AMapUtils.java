/*
 * Stand-in for the map vendor's geometry helpers (com.amap.api.maps.AMapUtils).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {

    /** 地球平均半径(米) */
    private static final double EARTH_RADIUS = 6371008.8;

    private AMapUtils() {
    }

    /** 两点间的球面距离(米, 半正矢公式) */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
