/*
 * Stand-in for the map vendor's map controller (com.amap.api.maps.AMap): the real one drives a
 * native map renderer, which can't be had here. This one keeps the overlays added to it
 * (markers, polygons, tile layers), the camera (centre and zoom) and the map type, and has the
 * stand-in MapView draw them on a plain background (no base map or tiles). Taps, marker taps
 * and marker drags on the view reach the listeners set here; getMapScreenShot draws the view
 * into a bitmap.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final MapView mapView;
    private final UiSettings uiSettings;
    final List<Marker> markers = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<TileOverlayOptions> tileOverlays = new ArrayList<>();
    /** 相机: 中心点与缩放级别 */
    LatLng target = new LatLng(35.0, 105.0);
    float zoom = 4f;
    int mapType = MAP_TYPE_NORMAL;
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;
    OnMarkerDragListener onMarkerDragListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** 返回 true 表示已处理点击 */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        /** status 为 1 表示地图已完整绘制 */
        void onMapScreenShot(Bitmap bitmap, int status);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
        this.uiSettings = new UiSettings(mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        mapView.postInvalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = MapView.clampZoom(update.zoom);
        mapView.postInvalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapView);
        markers.add(marker);
        mapView.postInvalidate();
        return marker;
    }

    /** 批量添加标记; moveToCenter 为 true 时移动相机使所有标记可见 */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        List<LatLng> positions = new ArrayList<>();
        for (MarkerOptions option : options) {
            Marker marker = addMarker(option);
            added.add(marker);
            if (marker.getPosition() != null) {
                positions.add(marker.getPosition());
            }
        }
        if (moveToCenter && !positions.isEmpty()) {
            mapView.showAll(positions);
        }
        return added;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, mapView);
        polygons.add(polygon);
        mapView.postInvalidate();
        return polygon;
    }

    /** 添加瓦片图层; 替身地图保留图层但不加载瓦片 */
    public void addTileOverlay(TileOverlayOptions options) {
        tileOverlays.add(options);
    }

    /** 清除地图上的所有覆盖物 */
    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        markers.clear();
        polygons.clear();
        tileOverlays.clear();
        mapView.postInvalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        this.onMarkerDragListener = listener;
    }

    /** 将地图当前画面绘制为位图, 在主线程回调 */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mapView.getWidth()),
                        Math.max(1, mapView.getHeight()), Bitmap.Config.ARGB_8888);
                mapView.draw(new Canvas(bitmap));
                listener.onMapScreenShot(bitmap);
                listener.onMapScreenShot(bitmap, 1);
            }
        });
    }
}
