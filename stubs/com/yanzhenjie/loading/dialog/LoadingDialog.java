// Stand-in for LoadingDialog of com.yanzhenjie:loading, which the album picker (com.yanzhenjie:album,
// served) shows while it reads the gallery, and which is not served: a dialog with a spinning
// progress indicator.
package com.yanzhenjie.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
