package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

/**
 * 会员中心里各项名词的说明（标题 + 多行说明），点“知道了”关闭。调用方用系统的 FragmentManager 显示它。
 */
public class PartnerIntroduceDialog extends DialogFragment {

    private String title;
    private String content;

    public void setInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        tv_content.setGravity(Gravity.LEFT);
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
