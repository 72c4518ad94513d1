package com.qualenor.zdbplatform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载分享用的图片，保存到 SD 卡 zdb_shareimg/share.jpg，分享时从这个文件读取
 */
public class DonwloadSaveImg {
    private static final String TAG = "DonwloadSaveImg";

    /**
     * 在子线程中下载图片并保存
     */
    public static void donwloadImg(Context context, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(filePath).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(20000);
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    conn.disconnect();
                    if (bitmap != null) {
                        saveFile(bitmap);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "donwloadImg: ==" + e);
                }
            }
        }).start();
    }

    /**
     * 图片保存为 zdb_shareimg/share.jpg(覆盖上一次的)
     */
    public static void saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(dirFile, "share.jpg");
        FileOutputStream fos = new FileOutputStream(myCaptureFile);
        bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        fos.flush();
        fos.close();
    }
}
