/*
 * Fills each applied-for machine row with the type name, brand and model, and count. It exposes a
 * delete icon whose clicks go to the adapter's child click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.LoanMachineBean;

import java.util.List;

public class LoanMachineAdapter extends BaseQuickAdapter<LoanMachineBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LoanMachineAdapter(int layoutResId, @Nullable List<LoanMachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanMachineBean item) {
        ImageView image = helper.getView(R.id.iv_delete1);
        // bringToFront moves the delete icon to the top of its parent's drawing order, so it is
        // drawn over overlapping siblings and gets touches first.
        image.bringToFront();
        helper.addOnClickListener(R.id.iv_delete1);
        helper.setText(R.id.tv_machine_name, item.getType_name());
        // Brand and model are joined with no separator, e.g. "A" and "B" give "AB". The count gets
        // the 台 suffix, e.g. 2 becomes "2台".
        helper.setText(R.id.tv_machine_type, item.getBrand_name() + item.getModel_name());
        helper.setText(R.id.tv_machine_num, item.getApply_num() + "台");
    }
}
