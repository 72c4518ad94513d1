package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 能直接按地址显示网络图片（或本地路径）的 ImageView。
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(String url) {
        Glide.with(getContext().getApplicationContext()).load(url).into(this);
    }
}
