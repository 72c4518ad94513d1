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
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.addmachine.AddMachine;
import com.qualenor.zdbplatform.bean.addmachine.AddMachineBean;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选农机类型：打开时向服务端要农机类型表（getWorkMachine），点一项回调(类型名, 类型 id)并关闭。
 */
public class SelectMachineDialog extends DialogFragment {

    private final List<AddMachineBean> datas = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Subscription subscription;
    private OnItemSelected listener;

    public void setOnItemSelectedListener(OnItemSelected listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_list, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择农机类型");
        ListView lv_data = view.findViewById(R.id.lv_data);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names);
        lv_data.setAdapter(adapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                AddMachineBean bean = datas.get(position);
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(bean.getMachine_type_name(), bean.getMachine_type_id());
                }
            }
        });
        getMachineTypes();
        return view;
    }

    private void getMachineTypes() {
        subscription = HttpUtil.getInstance().getRequest().getWorkMachine(MoveHelper.getInstance().getUsername())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddMachine>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AddMachine data) {
                        datas.clear();
                        names.clear();
                        if (data != null && data.getContent() != null) {
                            datas.addAll(data.getContent());
                            for (AddMachineBean bean : datas) {
                                names.add(bean.getMachine_type_name());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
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
        void onItemSelected(String data, String id);
    }
}
