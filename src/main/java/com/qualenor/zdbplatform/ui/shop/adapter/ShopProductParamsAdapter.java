/*
 * Binds each ProductParamsBean to a spec row, passing its name, original price, activity price and
 * extend_eight value straight into text views. The modify-price view is registered as a child
 * click target, so the owning adapter's child click listener receives the click with this row's
 * position.
 */
package com.qualenor.zdbplatform.ui.shop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ProductParamsBean;

import java.util.List;

public class ShopProductParamsAdapter extends BaseQuickAdapter<ProductParamsBean,BaseViewHolder>{
    public ShopProductParamsAdapter(int layoutResId,@Nullable List<ProductParamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           ProductParamsBean item) {
        helper.setText(R.id.tv_params,item.getParams_name());
        helper.setText(R.id.tv_price,item.getOriginal_price());
        helper.setText(R.id.tv_price_now,item.getActivity_price());
        helper.setText(R.id.tv_storage,item.getExtend_eight());

        // ShopProductStateAdapter's nested listener turns clicks on this view into modifyPrice
        // calls.
        helper.addOnClickListener(R.id.tv_price_modify);
    }
}
