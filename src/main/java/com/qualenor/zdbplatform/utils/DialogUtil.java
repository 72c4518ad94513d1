package com.qualenor.zdbplatform.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 常用对话框
 */
public class DialogUtil {

    /**
     * 只有一个"知道了"按钮的提示框
     */
    public static void showHintDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
