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
 * 填报价备注，setContent 给出已填的备注。确定后关闭并回调 onRemarkComplete（可以为空）。
 */
public class OfferPriceRemartkDialog extends DialogFragment {

    private String content;
    private onRemarkCompleteListener listener;

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnRemarkCompleteListener(onRemarkCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("备注");
        final EditText et_input = view.findViewById(R.id.et_input);
        et_input.setHint("请输入备注");
        et_input.setMinLines(3);
        et_input.setGravity(Gravity.TOP);
        et_input.setText(content);
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onRemarkComplete(et_input.getText().toString().trim());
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

    public interface onRemarkCompleteListener {
        void onRemarkComplete(String content);
    }
}
