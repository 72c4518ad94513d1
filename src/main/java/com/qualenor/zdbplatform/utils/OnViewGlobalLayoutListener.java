package com.qualenor.zdbplatform.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 布局变化时限制 View 的最大高度：超过 maxHeight 就把高度设为 maxHeight
 */
public class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final int maxHeight;

    public OnViewGlobalLayoutListener(View view, int maxHeight) {
        this.view = view;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getHeight() > maxHeight) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = maxHeight;
            view.setLayoutParams(layoutParams);
        }
    }
}
