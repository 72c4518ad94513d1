/*
 * Lists daily crop purchase price offers, each showing the offering user's name, the crop type,
 * the price per jin, and the trusted and error counts.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.crop_price_day.CropOfferPriceDayBean;

import java.util.List;

public class CropOfferPriceDayAdapter extends BaseQuickAdapter<CropOfferPriceDayBean,BaseViewHolder> {
    public CropOfferPriceDayAdapter(int layoutResId, @Nullable List<CropOfferPriceDayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropOfferPriceDayBean item) {
        helper.setText(R.id.tv_name,item.getUserInfo().getUser_name());
        helper.setText(R.id.tv_type_name,item.getType_name());
        helper.setText(R.id.tv_price,item.getCollect_price()+"元/斤");
        helper.setText(R.id.tv_zan,item.getTrusted_number());
        helper.setText(R.id.tv_nozan,item.getError_number());
        // These registrations route taps on the detail, trusted and error views to the adapter's
        // child click listener, which also receives the row position.
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_zan);
        helper.addOnClickListener(R.id.tv_nozan);
    }
}
