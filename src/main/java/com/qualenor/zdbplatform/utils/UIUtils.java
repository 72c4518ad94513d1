/*
 * Holds a click-debounce check shared by all callers and a dp-to-pixel conversion that uses the
 * application's display metrics.
 */
package com.qualenor.zdbplatform.utils;

import android.util.TypedValue;

import com.qualenor.zdbplatform.app.BaseApplication;

public class UIUtils {

    private static long lastClickTime;

    /**
     * Only an accepted click updates lastClickTime. With interval 500, clicks at 1000, 1300 and
     * 1600 ms return false, true, false.
     */
    public static boolean isDoubleClick(int interval) {
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > interval) {
            lastClickTime = currentClickTime;
            return false;
        } else {
            return true;
        }
    }

    public static Float dp2px(float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, BaseApplication.getInstances().getResources().getDisplayMetrics());
    }
}
