package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

/**
 * 定位确认框：告诉用户定位到的地址，问是否在此处作业。
 * 左按钮是“修改地址”（onLeftButtonClick），右按钮是“在此处作业”（onRightButtonClick）；关闭由调用方处理。
 */
public class LocationConfirmDialog extends DialogFragment {

    private int iconRes = -1;
    private String title;
    private String content1;
    private String content2;
    private String confirmText;
    private String modifyText;
    private OnButtonClickListener listener;

    public void setData(int iconRes, String title, String content1, String content2, String confirmText, String modifyText) {
        this.iconRes = iconRes;
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.confirmText = confirmText;
        this.modifyText = modifyText;
    }

    public void setClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);

        if (iconRes != -1) {
            iv_icon.setImageResource(iconRes);
            iv_icon.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(content1);
        if (!TextUtils.isEmpty(content2)) {
            tv_content1.setText(content2);
            tv_content1.setVisibility(View.VISIBLE);
        }
        tv_left.setText(modifyText);
        tv_right.setText(confirmText);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick();
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightButtonClick();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }
}
