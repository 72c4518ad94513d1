/*
 * Fills each price row with a name and a price. Both are passed exactly as the bean returns them,
 * with no formatting, currency sign or unit added here.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.indexprice.IndexPriceBean;

import java.util.List;

public class IndexPriceAdapter extends BaseQuickAdapter<IndexPriceBean, BaseViewHolder> {
    public IndexPriceAdapter(int layoutResId, @Nullable List<IndexPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexPriceBean item) {
        helper.setText(R.id.tv_price_name,item.getName());
        helper.setText(R.id.tv_price_price,item.getPrice());
    }
}
