package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCardItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选提现银行卡：每行显示“银行名(卡号后四位)”，点一项回调并关闭。
 */
public class SelectBankCardDialog extends DialogFragment {

    private List<BankCardItemBean> datas = new ArrayList<>();
    private OnItemSelected listener;

    public void setData(List<BankCardItemBean> datas) {
        this.datas = datas;
    }

    public void setOnItemSelectedListener(OnItemSelected listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_list, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择银行卡");
        List<String> names = new ArrayList<>();
        for (BankCardItemBean bean : datas) {
            String code = bean.getCardNo();
            String last = code != null && code.length() > 4 ? code.substring(code.length() - 4) : code;
            names.add(bean.getIssueBankName() + "(" + (last == null ? "" : last) + ")");
        }
        ListView lv_data = view.findViewById(R.id.lv_data);
        lv_data.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(datas.get(position));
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

    public interface OnItemSelected {
        void onItemSelected(BankCardItemBean data);
    }
}
