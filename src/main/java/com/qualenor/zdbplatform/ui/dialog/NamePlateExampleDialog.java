package com.qualenor.zdbplatform.ui.dialog;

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
 * 说明农机铭牌在哪里、要拍清哪些内容，点“知道了”关闭。
 */
public class NamePlateExampleDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("铭牌示例");
        ((TextView) view.findViewById(R.id.tv_content)).setText("铭牌一般在农机机身侧面或驾驶室内，是一块标有厂家信息的金属牌。\n请拍清铭牌上的品牌、型号和出厂编号。");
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
