/*
 * Shows each shipment of an order as one text line.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_detail.ShippingItem;

import java.util.List;

public class OrderShippingAdapter  extends BaseQuickAdapter<ShippingItem,BaseViewHolder> {

    public OrderShippingAdapter(int layoutResId, @Nullable List<ShippingItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingItem item) {
        // Joins the company and the tracking number with a colon, so company "X" with number "123"
        // shows "X:123"; a null part shows as "null".
        helper.setText(R.id.tv_,item.getLogistics_company()+":"+item.getLogistics_num());
    }
}
