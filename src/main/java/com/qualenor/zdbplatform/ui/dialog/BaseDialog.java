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
 * 通用提示框：可选图标、标题、内容，左右两个按钮。
 * setInfo / showIcon / setRightInfoColor / setLeftVisiableGone 要在 show 之前调用；按钮点击只回调监听，
 * 关闭与否由调用方决定。文字为空的按钮不显示。
 */
public class BaseDialog extends DialogFragment {

    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private OnButtonClickListener listener;

    private boolean showIcon;
    private int iconRes = -1;
    private int rightColor;
    private boolean leftGone;

    public void setInfo(String title, String content, String leftText, String rightText, OnButtonClickListener listener) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = listener;
    }

    public void showIcon(boolean show, int resId) {
        this.showIcon = show;
        this.iconRes = resId;
    }

    public void setRightInfoColor(int color) {
        this.rightColor = color;
    }

    public void setLeftVisiableGone() {
        this.leftGone = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        View fl_line = view.findViewById(R.id.fl_line);

        if (showIcon && iconRes != -1) {
            iv_icon.setImageResource(iconRes);
            iv_icon.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(content);
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        if (rightColor != 0) {
            tv_right.setTextColor(rightColor);
        }
        if (leftGone || TextUtils.isEmpty(leftText)) {
            tv_left.setVisibility(View.GONE);
            fl_line.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(rightText)) {
            tv_right.setVisibility(View.GONE);
            fl_line.setVisibility(View.GONE);
        }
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
            // 屏宽的 80%，高度随内容
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }
}
