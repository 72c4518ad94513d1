/*
 * Captures the activity's whole window from its drawing cache and cuts off a 65dp strip at the
 * top. It writes the rest as screenshot.png at the root of external storage and returns that path,
 * or an empty string when writing fails. Each call overwrites the same file.
 */
package com.qualenor.zdbplatform.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class ShareScreenShotUtil {
    /**
     * 获取当前屏幕截图（去掉顶部65dp），保存到SD卡并返回文件路径，失败返回空串
     */
    public static String getScreenShot(Activity activity) {


        View dView = activity.getWindow().getDecorView();


        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        // The crop starts 65dp down and is 65dp shorter than the view. For example, at density 3
        // the offset is 195 px, so a 2000 px tall window gives an 1805 px tall bitmap; intValue
        // drops any fractional pixel.
        Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache(), 0, UIUtils.dp2px(65f).intValue(), dView.getWidth(), dView.getHeight() - UIUtils.dp2px(65f).intValue());

        Log.d("TAG", "getScreenShot: ===" + dView.getHeight() + "\n" + bitmap.getHeight());

        String imagePath = "";
        if (bitmap != null) {
            try {
                // 获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                // 图片文件路径
                imagePath = sdCardPath + File.separator + "screenshot.png";

                File file = new File(imagePath);
                FileOutputStream os = new FileOutputStream(file);
                // PNG is lossless, so the quality value 75 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 75, os);
                os.flush();
                os.close();
            } catch (Exception e) {
                // Any failure while opening or writing the file resets the result to an empty
                // string.
                imagePath = "";
            }
        }
        return imagePath;
    }
}
