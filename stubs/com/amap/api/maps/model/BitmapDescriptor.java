/*
 * Stand-in for the map vendor's marker image (com.amap.api.maps.model.BitmapDescriptor): the
 * bitmap the stand-in MapView draws for a marker. Made by BitmapDescriptorFactory.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** 标记图片 */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
