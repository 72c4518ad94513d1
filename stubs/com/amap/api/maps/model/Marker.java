/*
 * Stand-in for the map vendor's marker (com.amap.api.maps.model.Marker): a point on the stand-in
 * MapView, drawn as its icon with the bottom centre on the position. Changes redraw the map;
 * remove() takes it off the map.
 */
package com.amap.api.maps.model;

import android.view.View;

public final class Marker {
    private final View mapView;
    private LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private boolean draggable;
    private final boolean visible;
    private final float zIndex;
    private boolean removed;

    /** 由地图创建; mapView 为所在地图视图 */
    public Marker(MarkerOptions options, View mapView) {
        this.mapView = mapView;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.draggable = options.draggable;
        this.visible = options.visible;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.postInvalidate();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        mapView.postInvalidate();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isVisible() {
        return visible;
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
