/*
 * Shows each MyMachinesBean's machine type name in the tv_machinetype view of the row layout
 * passed to the constructor; no other field is bound.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;

import java.util.List;

/**
 * 我的机手列表中的类型列表适配器
 */

public class MachineTypeAdapter extends BaseQuickAdapter<MyMachinesBean, BaseViewHolder> {
    public MachineTypeAdapter(int layoutResId, @Nullable List<MyMachinesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMachinesBean item) {
        helper.setText(R.id.tv_machinetype, item.getMachine_type_name());
    }


}
