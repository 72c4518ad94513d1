/*
 * Shows one row per machine type, each with a nested list of machines driven by its own
 * AddMachinesLev2Adapter. convert builds a new child adapter on every bind and first drops the
 * row's previous child from adapters, so adapters tracks only the children currently attached.
 * getSelected then gathers the checked machines from every tracked child.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.addmachine.AddMachineBean;
import com.qualenor.zdbplatform.bean.addmachine.MachineBean;

import java.util.ArrayList;
import java.util.List;

public class AddMachinesAdapter extends BaseQuickAdapter<AddMachineBean, BaseViewHolder> {
    AddMachinesLev2Adapter mAdapter;
    List<MachineBean> checkedData=new ArrayList<>();
    List<AddMachinesLev2Adapter>adapters=new ArrayList<>();

    public AddMachinesAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMachineBean item) {
        RecyclerView rlv_machine = helper.getView(R.id.rlv_machines);
        rlv_machine.setLayoutManager(new LinearLayoutManager(mContext));
        // On a rebind this discards the old child together with its checks, so they drop out of
        // getSelected; on a first bind getAdapter() is null and nothing is removed.
        adapters.remove(rlv_machine.getAdapter());
        mAdapter = new AddMachinesLev2Adapter(R.layout.item_addmachine_level2, item.getMachineList());
        rlv_machine.setAdapter(mAdapter);
        helper.setText(R.id.tv_title, item.getMachine_type_name());
        // adapters holds the child adapter currently set on each bound row.
        adapters.add(mAdapter);

    }

    public List<MachineBean> getSelected(){
        // checkedData is reused and cleared on each call, so a list returned earlier changes when
        // getSelected runs again.
        checkedData.clear();
        for (int i=0;i<adapters.size();i++){
            checkedData.addAll(adapters.get(i).getCheckedData());
        }
        return checkedData;
    }


}
