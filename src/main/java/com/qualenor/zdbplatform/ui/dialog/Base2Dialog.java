package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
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
 * 带图标的提示框：图标（-1 不显示）、标题（空不显示）、两行内容（第二行空不显示，可含 font 标签）。
 * 左按钮回调监听（没设监听时直接关闭），右按钮关闭对话框；右按钮文字为空时不显示。
 */
public class Base2Dialog extends DialogFragment {

    private int iconRes = -1;
    private String title;
    private String content1;
    private String content2;
    private String leftText;
    private String rightText;
    private OnButtonClickListener listener;

    public void setData(int iconRes, String title, String content1, String content2, String leftText, String rightText) {
        this.iconRes = iconRes;
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.leftText = leftText;
        this.rightText = rightText;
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
        View fl_line = view.findViewById(R.id.fl_line);

        if (iconRes != -1) {
            iv_icon.setImageResource(iconRes);
            iv_icon.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(content1 == null ? "" : Html.fromHtml(content1));
        if (!TextUtils.isEmpty(content2)) {
            tv_content1.setText(Html.fromHtml(content2));
            tv_content1.setVisibility(View.VISIBLE);
        }
        tv_left.setText(leftText);
        tv_left.setTextColor(getResources().getColor(R.color.state));
        tv_right.setText(rightText);
        tv_right.setTextColor(getResources().getColor(R.color.text_item_name));
        if (TextUtils.isEmpty(rightText)) {
            tv_right.setVisibility(View.GONE);
            fl_line.setVisibility(View.GONE);
        }
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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
    }
}
