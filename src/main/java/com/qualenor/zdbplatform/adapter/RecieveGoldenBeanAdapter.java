/*
 * Binds grant records as rows showing the type text from extend_one, the grant count with a
 * leading "+", and the time it was added.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.goldenbean.RecieveGoldenBeanItem;

import java.util.List;

public class RecieveGoldenBeanAdapter extends BaseQuickAdapter<RecieveGoldenBeanItem, BaseViewHolder> {
    public RecieveGoldenBeanAdapter(int layoutResId, @Nullable List<RecieveGoldenBeanItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecieveGoldenBeanItem item) {
        helper.setText(R.id.tv_type,item.getExtend_one());
        // The "+" is prepended as plain text with no sign check, so a count of 5 shows as "+5".
        helper.setText(R.id.tv_money,"+"+item.getGrant_count());
        helper.setText(R.id.tv_date,item.getAdd_time());
    }
}
