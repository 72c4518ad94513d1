package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 机手评价：每一项是一条评价文字（如“踏实肯干”）。
 */
public class EstimateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EstimateAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_estimate, item);
    }
}
