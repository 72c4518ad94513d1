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
 * 选作业地点：点地址栏回调 onEditClick，由调用方打开地区选择，选好后用 setResult(地址, 地区 id) 填回；
 * 确定时交回 onRightButtonClick(地址, 地区 id)，关闭由调用方处理；取消关闭并回调 onLeftButtonClick。
 */
public class SelectCityInfoDialog extends DialogFragment {

    private String title;
    private String result;
    private String leftText;
    private String rightText;
    private String cityId;
    private OnButtonClickListener listener;
    private EditText et_input;

    public void setInfo(String title, String result, String leftText, String rightText, OnButtonClickListener listener) {
        this.title = title;
        this.result = result;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = listener;
    }

    public void setResult(String result, String cityId) {
        this.result = result;
        this.cityId = cityId;
        if (et_input != null) {
            et_input.setText(result);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        et_input = view.findViewById(R.id.et_input);
        et_input.setHint("点击选择地区");
        et_input.setFocusable(false);
        et_input.setText(result);
        et_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick();
                }
            }
        });
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLeftButtonClick();
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(result) || TextUtils.isEmpty(cityId)) {
                    ToastUtil.ShortToast(getActivity(), "请先选择地区");
                    return;
                }
                if (listener != null) {
                    listener.onRightButtonClick(result, cityId);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        et_input = null;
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

        void onRightButtonClick(String result, String cityId);

        void onEditClick();
    }
}
