/*
 * Stand-in for the map vendor's map control settings (com.amap.api.maps.UiSettings): the
 * stand-in MapView draws a scale bar when scale controls are on; it has no location button.
 */
package com.amap.api.maps;

public final class UiSettings {
    private final MapView mapView;
    boolean myLocationButtonEnabled;
    boolean scaleControlsEnabled;

    UiSettings(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        this.scaleControlsEnabled = enabled;
        mapView.postInvalidate();
    }
}
