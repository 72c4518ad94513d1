package com.qualenor.zdbplatform.ui.dialog;

import android.widget.ImageView;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

/**
 * 开店申请提交成功的提示，点“知道了”关闭。
 */
public class ShopApplySuccessDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.mipmap.shop_sucess);
        iv_icon.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText("申请提交成功");
        ((TextView) view.findViewById(R.id.tv_content)).setText("您的开店申请已提交，工作人员会尽快与您联系");
        view.findViewById(R.id.tv_right).setVisibility(View.GONE);
        view.findViewById(R.id.fl_line).setVisibility(View.GONE);
        TextView tv_left = view.findViewById(R.id.tv_left);
        tv_left.setText("知道了");
        tv_left.setTextColor(getResources().getColor(R.color.state));
        tv_left.setOnClickListener(new View.OnClickListener() {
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
}
