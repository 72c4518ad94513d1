package com.qualenor.zdbplatform.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 截图：保存为 PNG 并返回文件路径，失败返回空串
 */
public class ScreenShotUtil {

    /**
     * 当前界面(整个窗口)截图
     */
    public static String getScreenShot(Activity activity) {
        View dView = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(dView.getWidth(), dView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        dView.draw(canvas);
        return saveBitmap(bitmap, "screenshot_full.png");
    }

    /**
     * ScrollView 的全部内容截图(包括未显示出来的部分)
     */
    public static String shotScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return saveBitmap(bitmap, "screenshot_scroll.png");
    }

    private static String saveBitmap(Bitmap bitmap, String name) {
        String imagePath = "";
        try {
            // 获取内置SD卡路径
            String sdCardPath = Environment.getExternalStorageDirectory().getPath();
            imagePath = sdCardPath + File.separator + name;
            FileOutputStream os = new FileOutputStream(new File(imagePath));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            imagePath = "";
        }
        return imagePath;
    }
}
