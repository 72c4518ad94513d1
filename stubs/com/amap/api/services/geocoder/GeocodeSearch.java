/*
 * Stand-in for the map vendor's geocoding service (com.amap.api.services.geocoder.GeocodeSearch):
 * the real one asks a server, which can't be had here. This one answers from the places it is
 * given: every place added with addPlace, plus the position the location stand-in currently
 * reports (com.amap.api.location.AMapLocationClient.getLocation()).
 * - getFromLocationAsyn (point → address): answers with the nearest known place.
 * - getFromLocationNameAsyn (name → points): every known place whose province, city, district or
 *   full address contains the name, or whose full address is contained in it; if the query names
 *   a city, only places of that city (by name, city code or adcode; leading zeros ignored).
 * Answers go to the listener on the main looper with code 1000 (success); a name that matches
 * nothing gives 1000 and an empty list; a point with no known place at all (the location setting
 * reports an error and nothing was added) gives CODE_NO_PLACE and a result without address.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    /** 高德坐标系 */
    public static final String AMAP = "amap";

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_NO_PLACE = -1;

    private static final List<Place> places = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode);

        void onGeocodeSearched(GeocodeResult geocodeResult, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    /** 添加一个已知地点, 供地理编码与逆地理编码使用 */
    public static void addPlace(LatLonPoint point, RegeocodeAddress address) {
        synchronized (places) {
            places.add(new Place(point, address));
        }
    }

    /** 清除 addPlace 添加的地点 */
    public static void clearPlaces() {
        synchronized (places) {
            places.clear();
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        Place nearest = null;
        double best = Double.MAX_VALUE;
        LatLonPoint p = query.getPoint();
        for (Place place : knownPlaces()) {
            double d = distance(p, place.point);
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(query, nearest == null ? null : nearest.address);
        final int code = nearest == null ? CODE_NO_PLACE : CODE_SUCCESS;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, code);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        String name = query.getLocationName() == null ? "" : query.getLocationName().trim();
        if (!TextUtils.isEmpty(name)) {
            for (Place place : knownPlaces()) {
                RegeocodeAddress a = place.address;
                if (inCity(a, query.getCity()) && (contains(a.getProvince(), name)
                        || contains(a.getCity(), name) || contains(a.getDistrict(), name)
                        || contains(a.getFormatAddress(), name)
                        || (!TextUtils.isEmpty(a.getFormatAddress()) && name.contains(a.getFormatAddress())))) {
                    found.add(new GeocodeAddress(place.point, a.getAdCode(), a.getFormatAddress()));
                }
            }
        }
        final GeocodeResult result = new GeocodeResult(query, found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private static List<Place> knownPlaces() {
        List<Place> list;
        synchronized (places) {
            list = new ArrayList<>(places);
        }
        AMapLocation l = AMapLocationClient.getLocation();
        if (l != null && l.getErrorCode() == 0) {
            list.add(new Place(new LatLonPoint(l.getLatitude(), l.getLongitude()),
                    new RegeocodeAddress(l.getProvince(), l.getCity(), l.getDistrict(), l.getAdCode(),
                            l.getCityCode(), l.getAddress())));
        }
        return list;
    }

    private static boolean contains(String field, String name) {
        return !TextUtils.isEmpty(field) && field.contains(name);
    }

    private static boolean inCity(RegeocodeAddress a, String city) {
        if (TextUtils.isEmpty(city)) {
            return true;
        }
        String c = stripZeros(city);
        return c.equals(stripZeros(a.getCityCode())) || c.equals(stripZeros(a.getAdCode()))
                || contains(a.getCity(), city);
    }

    private static String stripZeros(String s) {
        if (s == null) {
            return "";
        }
        int i = 0;
        while (i < s.length() - 1 && s.charAt(i) == '0') {
            i++;
        }
        return s.substring(i);
    }

    /** 两点间球面距离(米) */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000d * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static class Place {
        final LatLonPoint point;
        final RegeocodeAddress address;

        Place(LatLonPoint point, RegeocodeAddress address) {
            this.point = point;
            this.address = address;
        }
    }
}
