package com.qualenor.zdbplatform.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用的图片转换
 */
public class Util {

    /**
     * 图片压缩为 JPEG 字节，逐步降低质量直到不超过 maxkb 千字节(微信缩略图有大小限制)
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxkb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
        while (output.toByteArray().length > maxkb * 1024 && options > 10) {
            output.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
        }
        return output.toByteArray();
    }

    /**
     * 图片转为 PNG 字节，needRecycle 为 true 时转换后回收图片
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
