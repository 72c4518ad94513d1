package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 选一个原因（如取消接单原因）。setDatas 给出原因列表和标题；确定时必须选中一项，
 * 关闭后把选中的原因交给 onRightButtonClick；取消关闭后回调 onLeftButtonClick。
 */
public class AddDenyReasonDialog extends DialogFragment {

    private String[] reasons = new String[0];
    private String title;
    private OnButtonClickListener listener;

    public void setDatas(String[] reasons, String title) {
        this.reasons = reasons;
        this.title = title;
    }

    public void setOnclickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_add_deny_reason, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        final RadioGroup rg_reason = view.findViewById(R.id.rg_reason);
        for (int i = 0; i < reasons.length; i++) {
            RadioButton rb = new RadioButton(getActivity());
            // 用下标当 id，确定时按它取回原因
            rb.setId(i);
            rb.setText(reasons[i]);
            rb.setTextColor(getResources().getColor(R.color.text_black));
            rb.setPadding(8, 16, 8, 16);
            rg_reason.addView(rb);
        }
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLeftButtonClick();
                }
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = rg_reason.getCheckedRadioButtonId();
                if (checked < 0 || checked >= reasons.length) {
                    ToastUtil.ShortToast(getActivity(), "请选择原因");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onRightButtonClick(reasons[checked]);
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

        void onRightButtonClick(String reason);
    }
}
