package com.qualenor.zdbplatform.ui.dialog;

import android.view.Gravity;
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
 * 写回答：填好内容后交给 submitAnswer，提交成功后由调用方关闭对话框。
 */
public class AnswerDialog extends DialogFragment {

    private onSubmitListener listener;

    public void setOnSubmitListener(onSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("我来回答");
        final EditText et_input = view.findViewById(R.id.et_input);
        et_input.setHint("请输入您的回答");
        et_input.setMinLines(4);
        et_input.setGravity(Gravity.TOP);
        ((TextView) view.findViewById(R.id.tv_right)).setText("提交");
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.ShortToast(getActivity(), "请先填写回答内容");
                    return;
                }
                if (listener != null) {
                    listener.submitAnswer(content);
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

    public interface onSubmitListener {
        void submitAnswer(String content);
    }
}
