package com.qualenor.zdbplatform.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * 让 View 闪烁以提示用户(如注册时未选身份)
 */
public class FlashHelper {
    private static FlashHelper instance;

    private FlashHelper() {
    }

    public static synchronized FlashHelper getInstance() {
        if (instance == null) {
            instance = new FlashHelper();
        }
        return instance;
    }

    /**
     * 开始闪烁
     */
    public void startFlick(View view) {
        Animation alphaAnimation = new AlphaAnimation(1, 0.4f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 停止闪烁
     */
    public void stopFlick(View view) {
        view.clearAnimation();
    }
}
