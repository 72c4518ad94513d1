/*
 * Renders a machine entry as a description line of brand, tail and model with a
 * verification-status suffix, plus the machine count followed by the 台 unit.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetailBean;

import java.util.List;

/**
 * 描述: 我的机手列表
 */

public class MachineDataAdapter extends BaseQuickAdapter<MachineListDetailBean, BaseViewHolder> {

    public MachineDataAdapter(int layoutResId, List data ) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineListDetailBean item) {
        helper.setText(R.id.tv_describe, item.getBrand_name() + item.getMachine_tail()+item.getMachine_model_name());
        helper.setText(R.id.tv_num, item.getMachine_number() + "台");
        String status_show = "";
        String status = item.getStatus();
        // Status "0", "1" and "2" map to the pending, verified and unverified labels; any other
        // value, null included, leaves the suffix empty.
        if ("0".equals(status)) {
            status_show = "【认证中】";
        } else if ("1".equals(status)) {
            status_show = "【已认证】";
        } else if ("2".equals(status)) {
            status_show = "【未认证】";
        }
        // This text replaces the one set at the top of convert, so the line that ends up displayed
        // carries the status suffix.
        helper.setText(R.id.tv_describe, item.getBrand_name() + item.getMachine_tail() + item.getMachine_model_name() + status_show);
    }


}
