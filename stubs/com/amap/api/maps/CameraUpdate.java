/*
 * Stand-in for the map vendor's camera change (com.amap.api.maps.CameraUpdate): the centre and
 * zoom level AMap.moveCamera moves the stand-in map to. Made by CameraUpdateFactory.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
