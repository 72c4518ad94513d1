/*
 * Adapter for AtomBean rows that only hands the layout and list to BaseQuickAdapter; convert binds
 * nothing, so each row shows the layout as inflated.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.bean.productdetail.AtomBean;

import java.util.List;

public class MealContentAdapter extends BaseQuickAdapter<AtomBean, BaseViewHolder> {
    public MealContentAdapter(int layoutResId, @Nullable List<AtomBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AtomBean item) {

    }

}
