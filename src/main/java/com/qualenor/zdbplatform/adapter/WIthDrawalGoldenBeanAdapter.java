/*
 * Binds each withdrawal record to a row that shows its type text, the granted count with a minus
 * sign in front, and the time it was added.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.goldenbean.RecieveGoldenBeanItem;

import java.util.List;

/**
 * 功能：  提现明细
 */

public class WIthDrawalGoldenBeanAdapter extends BaseQuickAdapter<RecieveGoldenBeanItem, BaseViewHolder> {

    public WIthDrawalGoldenBeanAdapter(int layoutResId, @Nullable List<RecieveGoldenBeanItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecieveGoldenBeanItem item) {
        helper.setText(R.id.tv_type, item.getExtend_one());
        // Example: a grant count of "500" shows as "-500"; the value is shown as stored, with no
        // scaling.
        helper.setText(R.id.tv_money, "-" + item.getGrant_count());
        helper.setText(R.id.tv_date, item.getAdd_time());
    }
}
