/*
 * Fills each crop price row with the type name and its average price, both shown exactly as
 * TopLevelPriceBean returns them.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.crop_toplevel.TopLevelPriceBean;

import java.util.List;

public class KnowPlantPriceAdapter extends BaseQuickAdapter<TopLevelPriceBean,BaseViewHolder> {
    public KnowPlantPriceAdapter(int layoutResId, @Nullable List<TopLevelPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopLevelPriceBean item) {
        // No currency sign or unit is added to the average price.
        helper.setText(R.id.tv_price,item.getAvgPrice());
        helper.setText(R.id.tv_cropname,item.getType_name());
    }
}
