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
 * 给店铺现金券账户添加金额：填金额后交给 onSumitMoney。对话框由调用方在添加成功后关闭。
 */
public class AddShopDiscountDialog extends DialogFragment {

    private onMoneyListener listener;

    public void setOnMoneyListener(onMoneyListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("添加金额");
        final EditText et_input = view.findViewById(R.id.et_input);
        et_input.setHint("请输入金额(元)");
        et_input.setFilters(new InputFilter[]{new CashierInputFilter()});
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.ShortToast(getActivity(), "请先填写金额");
                    return;
                }
                if (listener != null) {
                    listener.onSumitMoney(money);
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

    public interface onMoneyListener {
        void onSumitMoney(String money);
    }
}
