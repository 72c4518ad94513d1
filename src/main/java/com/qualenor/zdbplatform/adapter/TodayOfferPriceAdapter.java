/*
 * Fills price-offer rows with the area name, type name and price text, and registers the detail
 * button as an item-child click. The tendency value picks between a text marker and an arrow
 * image. "no" shows the text, "up" shows a red up arrow and "down" shows a grey down arrow.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceBean;

import java.util.List;

public class TodayOfferPriceAdapter extends BaseQuickAdapter<OfferPriceBean, BaseViewHolder> {
    public TodayOfferPriceAdapter(int layoutResId, @Nullable List<OfferPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferPriceBean item) {

        ImageView imageView = helper.getView(R.id.iv_status);

        // A tendency other than these three leaves both views as the recycled row last had them,
        // and a null value throws at the switch.
        switch(item.getTendency()) {
            case "no":
                // The marker text and the arrow image are toggled as a pair, so only one of them
                // shows for each known tendency.
                helper.getView(R.id.no_tv).setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            case "up":
                imageView.setVisibility(View.VISIBLE);
                helper.getView(R.id.no_tv).setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.arrow_up_red);
                break;
            case "down":
                imageView.setVisibility(View.VISIBLE);
                helper.getView(R.id.no_tv).setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.down_arrow_grey);
                break;
        }

        helper.setText(R.id.tv_address,item.getArea_name());
        helper.setText(R.id.tv_type,item.getType_name());
        helper.setText(R.id.tv_price,item.getPriceDesc());
        // The detail click reaches whatever item-child click listener the host has set.
        helper.addOnClickListener(R.id.tv_detail);
    }
}
