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
 * 给商品添加一个标签：填好点确定后关闭并回调 onCompelete。
 */
public class AddShopProductLabelDialog extends DialogFragment {

    private onLabelInputCompeleteListener listener;

    public void setOnLabelInputCompeleteListener(onLabelInputCompeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("添加标签");
        final EditText et_input = view.findViewById(R.id.et_input);
        et_input.setHint("请输入标签");
        et_input.setSingleLine(true);
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String label = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(label)) {
                    ToastUtil.ShortToast(getActivity(), "请先填写标签");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onCompelete(label);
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

    public interface onLabelInputCompeleteListener {
        void onCompelete(String string);
    }
}
