package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 商品标签：每一项是用户添加的一个标签文字。
 */
public class LabelsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LabelsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
