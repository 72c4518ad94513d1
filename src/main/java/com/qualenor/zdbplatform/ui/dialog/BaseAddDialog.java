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
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 带一个输入框的对话框（如“其它”品牌/型号手动填写）。左按钮关闭并回调 onLeftButtonClick；
 * 右按钮把填写的文字交给 onRightButtonClick，关闭由调用方处理。第二个参数是输入框里预先填好的文字。
 */
public class BaseAddDialog extends DialogFragment {

    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private OnButtonClickListener listener;

    public void setInfo(String title, String content, String leftText, String rightText, OnButtonClickListener listener) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        final EditText et_input = view.findViewById(R.id.et_input);
        et_input.setText(content);
        et_input.setHint("请输入");
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLeftButtonClick();
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.ShortToast(getActivity(), "请先填写内容");
                    return;
                }
                if (listener != null) {
                    listener.onRightButtonClick(s);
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

        void onRightButtonClick(String s);
    }
}
