package com.qualenor.zdbplatform.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide 加载图片后按图片宽高比调整 ImageView 的高度(宽度不变)
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        if (resource == null || resource.getWidth() == 0) {
            return;
        }
        int imageWidth = resource.getWidth();
        int imageHeight = resource.getHeight();
        int height = target.getWidth() * imageHeight / imageWidth;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = height;
        target.setLayoutParams(params);
    }
}
