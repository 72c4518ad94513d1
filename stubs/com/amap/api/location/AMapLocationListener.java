/*
 * Stand-in for the map vendor's location callback (com.amap.api.location.AMapLocationListener);
 * AMapLocationClient calls it on the main looper.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
