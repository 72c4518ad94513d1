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
import com.qualenor.zdbplatform.app.MoveHelper;

/**
 * 切换服务器地址：显示当前地址，确定后存到 MoveHelper（随即重建网络请求）并关闭。
 */
public class ChangeIpDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("服务器地址");
        final EditText et_input = view.findViewById(R.id.et_input);
        et_input.setHint("请输入服务器地址");
        et_input.setSingleLine(true);
        et_input.setText(MoveHelper.getInstance().getIp());
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ip = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(ip)) {
                    ToastUtil.ShortToast(getActivity(), "请先填写服务器地址");
                    return;
                }
                MoveHelper.getInstance().setIp(ip);
                ToastUtil.ShortToast(getActivity(), "服务器地址已切换");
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
