/*
 * Binds one city's grain price to the city, price and date text views. GrainPriceTotalAdapter uses
 * it as the nested list inside each province row.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.grainprice.GrainCityPriceBean;

import java.util.List;

public class GrainPriceAdapter extends BaseQuickAdapter<GrainCityPriceBean,BaseViewHolder> {

    public GrainPriceAdapter(int layoutResId, @Nullable List<GrainCityPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrainCityPriceBean item) {
        // If any getter or setText call throws, all three fields are blanked, so the row shows no
        // stale text from a recycled view.
        try {
            helper.setText(R.id.tv_city,item.getGrain_city());
            helper.setText(R.id.tv_price,item.getPrice());
            helper.setText(R.id.tv_time,item.getDate());
        }catch (Exception e){
            helper.setText(R.id.tv_city,"");
            helper.setText(R.id.tv_price,"");
            helper.setText(R.id.tv_time,"");
        }
    }
}
