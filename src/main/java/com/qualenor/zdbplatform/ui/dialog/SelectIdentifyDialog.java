package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.qualenor.zdbplatform.R;

/**
 * 第一次进农服时选身份：种植户 1、农机手 2、经纪人 3，点哪个就回调 onSelectClicked(对应数字)；
 * 右上角关闭回调 onCloseClicked。不能点外面或返回键关闭。
 */
public class SelectIdentifyDialog extends DialogFragment {

    private OnButtonClickListener listener;

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_select_identify, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClicked();
                }
            }
        });
        bindIdentify(view.findViewById(R.id.tv_landlord), 1);
        bindIdentify(view.findViewById(R.id.tv_machinist), 2);
        bindIdentify(view.findViewById(R.id.tv_agent), 3);
        return view;
    }

    private void bindIdentify(View view, final int identify) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectClicked(identify);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnButtonClickListener {
        void onCloseClicked();

        void onSelectClicked(int identify);
    }
}
