package com.qualenor.zdbplatform.interfaces;

import android.graphics.Bitmap;

/**
 * Receives the bitmap produced by a dialog together with a file path.
 */
public interface DialogListener {
    void signResult(Bitmap bmp, String path);
}
