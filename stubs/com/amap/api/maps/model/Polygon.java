/*
 * Stand-in for the map vendor's polygon (com.amap.api.maps.model.Polygon): an area on the
 * stand-in MapView, filled and outlined as its options say; remove() takes it off the map.
 */
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final View mapView;
    private final List<LatLng> points;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private final float zIndex;
    private boolean removed;

    /** 由地图创建; mapView 为所在地图视图 */
    public Polygon(PolygonOptions options, View mapView) {
        this.mapView = mapView;
        this.points = new ArrayList<>(options.points);
        this.strokeWidth = options.strokeWidth;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
        this.zIndex = options.zIndex;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
        removed = true;
        mapView.postInvalidate();
    }

    public boolean isRemoved() {
        return removed;
    }
}
