package com.qualenor.zdbplatform.ui.dialog;

import android.text.InputFilter;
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
import com.qualenor.zdbplatform.utils.CashierInputFilter;

/**
 * 填作物收购价（元/斤），setPrice 给出已填的价格。确定后关闭并回调 sutmitPrice。
 */
public class EditCropPriceDialog extends DialogFragment {

    private String price;
    private onSubmitPriceListener listener;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOnSubmitPriceListener(onSubmitPriceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("收购价格(元/斤)");
        final EditText et_input = view.findViewById(R.id.et_input);
        et_input.setHint("请输入价格");
        et_input.setFilters(new InputFilter[]{new CashierInputFilter()});
        et_input.setText(price);
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(p)) {
                    ToastUtil.ShortToast(getActivity(), "请先填写价格");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.sutmitPrice(p);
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

    public interface onSubmitPriceListener {
        void sutmitPrice(String price);
    }
}
