/*
 * Stand-in for the map vendor's location client (com.amap.api.location.AMapLocationClient): the
 * device position is a service that can't be had here. The client reports the position that a
 * setting gives, in this order:
 *   1. AMapLocationClient.setLocation(AMapLocation), e.g. from a test (null clears it);
 *   2. the system properties amap.location.lat / .lon / .province / .city / .district /
 *      .adcode / .citycode / .address (lat and lon must both be set);
 *   3. the default position below (陕西省西安市雁塔区).
 * startLocation posts the fix to the listener on the main looper: once when the option says
 * onceLocation, otherwise every two seconds until stopLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;

    private static volatile AMapLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, INTERVAL_MS);
            }
            if (listener != null) {
                listener.onLocationChanged(getLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** 设置所有定位客户端报告的位置; null 时改用系统属性或默认位置 */
    public static void setLocation(AMapLocation aMapLocation) {
        location = aMapLocation;
    }

    /** 当前设置给出的位置 */
    public static AMapLocation getLocation() {
        AMapLocation set = location;
        if (set != null) {
            return set;
        }
        String lat = System.getProperty("amap.location.lat");
        String lon = System.getProperty("amap.location.lon");
        if (lat != null && lon != null) {
            try {
                return new AMapLocation(Double.parseDouble(lat), Double.parseDouble(lon),
                        System.getProperty("amap.location.province", ""),
                        System.getProperty("amap.location.city", ""),
                        System.getProperty("amap.location.district", ""),
                        System.getProperty("amap.location.adcode", ""),
                        System.getProperty("amap.location.citycode", ""),
                        System.getProperty("amap.location.address", ""));
            } catch (NumberFormatException e) {
                return new AMapLocation(1, "invalid amap.location.lat/lon: " + lat + "," + lon);
            }
        }
        return new AMapLocation(34.2137, 108.9474, "陕西省", "西安市", "雁塔区", "610113", "029",
                "陕西省西安市雁塔区");
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(deliver);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
