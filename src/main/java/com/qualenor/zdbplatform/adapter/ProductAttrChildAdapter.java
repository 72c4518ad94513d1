/*
 * Draws one attribute as a label and its value in two text views, as the inner rows of
 * ProductAttrAdapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.productdetail.AttrBean;

import java.util.List;

public class ProductAttrChildAdapter extends BaseQuickAdapter<AttrBean, BaseViewHolder> {
    public ProductAttrChildAdapter(int layoutResId, @Nullable List<AttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttrBean item) {
        helper.setText(R.id.tv_params_name, item.getAttrLabel());
        helper.setText(R.id.tv_params_value, item.getAttrValue());
    }
}
