/*
 * Shows short messages either through the app's MyToast, placed at or above screen center, or
 * through one shared platform Toast. ShortToast goes to the centered MyToast. LongToast goes
 * through showToast, which reuses a single static Toast and its timing fields across calls.
 */
package com.qualenor.zdbplatform.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.qualenor.zdbplatform.ui.view.MyToast;

public class ToastUtil {
    /**
     * Created on the first showToast call and reused afterwards. Later calls change only its text,
     * so the duration given on those calls is not applied.
     */
    private static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;

    public static void ShortToast(Context context, CharSequence info) {

        showMyToastCenter(context, info);

    }

    private static CharSequence oldMsg;

    /**
     * A new message replaces the text and shows at once. A message equal to the previous one is
     * shown again only when the gap between calls exceeds Toast.LENGTH_SHORT.
     */
    private static void showToast(Context context, CharSequence info, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, info, duration);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (info.equals(oldMsg)) {
                if (twoTime - oneTime > Toast.LENGTH_SHORT) {
                    toast.show();
                }
            } else {
                oldMsg = info;
                toast.setText(info);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    public static void LongToast(Context context, CharSequence info) {
        showToast(context, info, Toast.LENGTH_LONG);
    }


    /**
     * Set to center gravity with a y offset of -200, unlike showMyToastCenter, which uses offset
     * 0.
     */
    public static void showMyToast(Context context, CharSequence info, int icon) {
        MyToast myToast = new MyToast(context, info, Toast.LENGTH_SHORT, icon);
        myToast.setGravity(Gravity.CENTER, 0, -200);
        myToast.show();
    }

    public static void showMyToast(Context context, CharSequence info) {
        MyToast myToast = new MyToast(context, info, Toast.LENGTH_SHORT);
        myToast.setGravity(Gravity.CENTER, 0, -200);
        myToast.show();
    }

    public static void showMyToastCenter(Context context, CharSequence info) {
        // The duration passed here is 3000 rather than one of the Toast.LENGTH_ constants.
        MyToast myToast = new MyToast(context, info, 3000);
        myToast.setGravity(Gravity.CENTER, 0, 0);
        myToast.show();
    }


}
