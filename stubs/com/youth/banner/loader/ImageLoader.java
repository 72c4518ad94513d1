// Stand-in for youth banner (com.youth.banner, 1.4.x API): the app's way of loading one banner
// image (path is whatever object was given to Banner.setImages) into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
