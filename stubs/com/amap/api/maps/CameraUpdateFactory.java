/*
 * Stand-in for the map vendor's camera change factory (com.amap.api.maps.CameraUpdateFactory).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** 移动到 latLng 并设置缩放级别 */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
