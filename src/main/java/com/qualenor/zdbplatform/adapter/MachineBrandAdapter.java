/*
 * Shows one name per row from a MachineBrandBean, picking the brand or the model name by the mode
 * string given at construction, so one layout serves both lists.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrandBean;

import java.util.List;

/**
 * 描述: 品牌, 机型适配器
 */

public class MachineBrandAdapter extends BaseQuickAdapter<MachineBrandBean, BaseViewHolder> {

    /**
     * Mode selector: exactly "brand" shows brand names and any other value shows model names. It
     * must not be null, because convert calls equals on it.
     */
    String type;

    public MachineBrandAdapter(int layoutResId, @Nullable List<MachineBrandBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBrandBean item) {
        if (type.equals("brand")) {
            helper.setText(R.id.tv_machinetype, item.getMachineBrandName());
        } else {
            helper.setText(R.id.tv_machinetype, item.getMachineModelName());
        }
    }
}
