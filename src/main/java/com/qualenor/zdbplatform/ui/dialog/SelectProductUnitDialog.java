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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.common.ProductUnitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选商品单位：单位表取自 MoveHelper 里存的 JSON（与 CommonUtils.getProductUnit 同一份），点一项回调并关闭。
 */
public class SelectProductUnitDialog extends DialogFragment {

    private onUnitSelectedListener listener;

    public void setOnUnitSelectedListener(onUnitSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_list, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择单位");
        final List<ProductUnitBean> units = new ArrayList<>();
        List<ProductUnitBean> stored = new Gson().fromJson(MoveHelper.getInstance().getProductUnit(),
                new TypeToken<List<ProductUnitBean>>() {}.getType());
        if (stored != null) {
            units.addAll(stored);
        }
        List<String> names = new ArrayList<>();
        for (ProductUnitBean unit : units) {
            names.add(unit.getName());
        }
        ListView lv_data = view.findViewById(R.id.lv_data);
        lv_data.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onUnitSelected(units.get(position));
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

    public interface onUnitSelectedListener {
        void onUnitSelected(ProductUnitBean unitBean);
    }
}
