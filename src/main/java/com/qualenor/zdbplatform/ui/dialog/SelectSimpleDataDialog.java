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

import java.util.ArrayList;
import java.util.List;

/**
 * 从一列文字里选一项（如农机品牌、型号）。点一项回调 onItemSelected(文字, 下标)，关闭由调用方处理。
 */
public class SelectSimpleDataDialog extends DialogFragment {

    private List<String> datas = new ArrayList<>();
    private OnItemSelected listener;

    public void setData(List<String> datas) {
        this.datas = datas;
    }

    public void setOnItemSelectedListener(OnItemSelected listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_list, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择");
        ListView lv_data = view.findViewById(R.id.lv_data);
        lv_data.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, datas));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(datas.get(position), position);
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
        void onItemSelected(String data, int i);
    }
}
