package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

/**
 * 取消接单成功的提示。点“确定”关闭对话框并回调 onLeftButtonClick；不能点外面或返回键关闭。
 */
public class CancleSuccessDialog extends DialogFragment {

    private OnButtonClickListener listener;

    public void setInfo(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.mipmap.cancle_success);
        iv_icon.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText("取消成功");
        ((TextView) view.findViewById(R.id.tv_content)).setText("您已成功取消该任务");
        view.findViewById(R.id.tv_right).setVisibility(View.GONE);
        view.findViewById(R.id.fl_line).setVisibility(View.GONE);
        TextView tv_left = view.findViewById(R.id.tv_left);
        tv_left.setText("确定");
        tv_left.setTextColor(getResources().getColor(R.color.state));
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLeftButtonClick();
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
    }
}
