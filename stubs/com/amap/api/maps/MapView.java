/*
 * Stand-in for the map vendor's map view (com.amap.api.maps.MapView): the real one is a native
 * map renderer, which can't be had here. This is a plain View that owns one AMap (overlays and
 * camera) and draws, in Web-Mercator projection around the camera centre: a plain background
 * (green-grey for the satellite type, light otherwise), the polygons and the markers in z-order,
 * and a scale bar when the UiSettings ask for it. No base map or tiles are drawn.
 * Touch: a tap on a marker goes to the marker click listener, any other tap to the map click
 * listener with the tapped LatLng; dragging a draggable marker moves it and reports to the drag
 * listener; dragging elsewhere pans the map. The camera is kept across onSaveInstanceState /
 * onCreate.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends View {

    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;
    private Marker touchedMarker;
    private boolean dragging;
    /** 视图尚无尺寸时要显示的点, 有尺寸后再缩放 */
    private List<LatLng> pendingPoints;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /** 恢复保存的相机位置 */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            if (camera != null && camera.length == 3) {
                map.target = new LatLng(camera[0], camera[1]);
                map.zoom = (float) camera[2];
            }
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(STATE_CAMERA,
                new double[]{map.target.latitude, map.target.longitude, map.zoom});
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    // ---- projection (Web Mercator, 256 dp tiles) ----

    private double worldSize(float zoom) {
        return 256d * density * Math.pow(2, zoom);
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180d) / 360d;
    }

    private static double mercatorY(LatLng p) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.latitude));
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private float screenX(LatLng p) {
        return (float) ((mercatorX(p) - mercatorX(map.target)) * worldSize(map.zoom) + getWidth() / 2f);
    }

    private float screenY(LatLng p) {
        return (float) ((mercatorY(p) - mercatorY(map.target)) * worldSize(map.zoom) + getHeight() / 2f);
    }

    private LatLng fromScreen(float x, float y) {
        double world = worldSize(map.zoom);
        double mx = mercatorX(map.target) + (x - getWidth() / 2f) / world;
        double my = mercatorY(map.target) + (y - getHeight() / 2f) / world;
        double lon = mx * 360d - 180d;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lon);
    }

    /** 移动相机, 使所有点都在视野内 */
    void showAll(List<LatLng> points) {
        double minX = 1, maxX = 0, minY = 1, maxY = 0;
        for (LatLng p : points) {
            minX = Math.min(minX, mercatorX(p));
            maxX = Math.max(maxX, mercatorX(p));
            minY = Math.min(minY, mercatorY(p));
            maxY = Math.max(maxY, mercatorY(p));
        }
        double cy = (minY + maxY) / 2;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy))));
        map.target = new LatLng(lat, (minX + maxX) / 2 * 360d - 180d);
        if (getWidth() > 0 && getHeight() > 0 && (maxX > minX || maxY > minY)) {
            double margin = 48 * density;
            double fitX = (getWidth() - 2 * margin) / Math.max(maxX - minX, 1e-12);
            double fitY = (getHeight() - 2 * margin) / Math.max(maxY - minY, 1e-12);
            double zoom = Math.log(Math.min(fitX, fitY) / (256d * density)) / Math.log(2);
            map.zoom = clampZoom((float) Math.floor(zoom));
        }
        pendingPoints = getWidth() > 0 && getHeight() > 0 ? null : points;
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingPoints != null && w > 0 && h > 0) {
            showAll(pendingPoints);
        }
    }

    // ---- drawing ----

    private List<Object> overlaysInOrder() {
        List<Object> all = new ArrayList<>();
        for (Polygon polygon : new ArrayList<>(map.polygons)) {
            if (polygon.isRemoved()) {
                map.polygons.remove(polygon);
            } else {
                all.add(polygon);
            }
        }
        for (Marker marker : new ArrayList<>(map.markers)) {
            if (marker.isRemoved()) {
                map.markers.remove(marker);
            } else {
                all.add(marker);
            }
        }
        // 同一层级时多边形在标记之下 (排序稳定)
        Collections.sort(all, new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return Float.compare(zIndex(a), zIndex(b));
            }
        });
        return all;
    }

    private static float zIndex(Object overlay) {
        return overlay instanceof Marker ? ((Marker) overlay).getZIndex() : ((Polygon) overlay).getZIndex();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.mapType == AMap.MAP_TYPE_SATELLITE ? Color.rgb(0x4a, 0x5d, 0x3f) : Color.rgb(0xf2, 0xef, 0xe9));
        for (Object overlay : overlaysInOrder()) {
            if (overlay instanceof Polygon) {
                drawPolygon(canvas, (Polygon) overlay);
            } else {
                drawMarker(canvas, (Marker) overlay);
            }
        }
        if (map.getUiSettings().scaleControlsEnabled) {
            drawScaleBar(canvas);
        }
    }

    private void drawPolygon(Canvas canvas, Polygon polygon) {
        List<LatLng> points = polygon.getPoints();
        if (points.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = screenX(points.get(i));
            float y = screenY(points.get(i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(polygon.getFillColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(polygon.getStrokeWidth());
        paint.setColor(polygon.getStrokeColor());
        canvas.drawPath(path, paint);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        if (!marker.isVisible() || marker.getPosition() == null) {
            return;
        }
        float x = screenX(marker.getPosition());
        float y = screenY(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
        } else {
            // 默认标记: 红色圆点
            float r = 8 * density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xe5, 0x39, 0x35));
            canvas.drawCircle(x, y - r, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y - r, r / 3, paint);
        }
    }

    private void drawScaleBar(Canvas canvas) {
        // 屏幕中心纬度处每像素代表的米数
        double metersPerPixel = Math.cos(Math.toRadians(map.target.latitude)) * 2 * Math.PI * 6378137d
                / worldSize(map.zoom);
        double maxMeters = metersPerPixel * 100 * density;
        double step = Math.pow(10, Math.floor(Math.log10(maxMeters)));
        double meters = maxMeters >= 5 * step ? 5 * step : maxMeters >= 2 * step ? 2 * step : step;
        float length = (float) (meters / metersPerPixel);
        float left = 12 * density;
        float bottom = getHeight() - 12 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, bottom, left + length, bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(11 * density);
        canvas.drawText(meters >= 1000 ? (long) (meters / 1000) + "公里" : (long) meters + "米",
                left, bottom - 4 * density, paint);
    }

    // ---- touch ----

    private Marker markerAt(float x, float y) {
        List<Object> all = overlaysInOrder();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!(all.get(i) instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) all.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float mx = screenX(marker.getPosition());
            float my = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            float w = icon != null ? icon.getWidth() : 16 * density;
            float h = icon != null ? icon.getHeight() : 16 * density;
            if (x >= mx - w / 2 && x <= mx + w / 2 && y >= my - h && y <= my) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                dragging = false;
                touchedMarker = markerAt(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                    if (touchedMarker != null && touchedMarker.isDraggable()) {
                        dragging = true;
                        if (map.onMarkerDragListener != null) {
                            map.onMarkerDragListener.onMarkerDragStart(touchedMarker);
                        }
                    }
                }
                if (moved) {
                    if (dragging) {
                        LatLng p = touchedMarker.getPosition();
                        touchedMarker.setPosition(fromScreen(screenX(p) + x - lastX, screenY(p) + y - lastY));
                        if (map.onMarkerDragListener != null) {
                            map.onMarkerDragListener.onMarkerDrag(touchedMarker);
                        }
                    } else {
                        map.target = fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY));
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (map.onMarkerDragListener != null) {
                        map.onMarkerDragListener.onMarkerDragEnd(touchedMarker);
                    }
                } else if (!moved) {
                    performClick();
                    if (touchedMarker != null) {
                        if (map.onMarkerClickListener != null) {
                            map.onMarkerClickListener.onMarkerClick(touchedMarker);
                        }
                    } else if (map.onMapClickListener != null) {
                        map.onMapClickListener.onMapClick(fromScreen(x, y));
                    }
                }
                touchedMarker = null;
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && map.onMarkerDragListener != null) {
                    map.onMarkerDragListener.onMarkerDragEnd(touchedMarker);
                }
                touchedMarker = null;
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
