/*
 * Binds a product card from a ProductInfoBean: cover, name, an optional description, the current
 * price and the struck-through original price, each followed by the unit from the param's
 * extend_two.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;

import java.util.List;

public class MarketProductTopAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {
    public MarketProductTopAdapter(int layoutResId, @Nullable List<ProductInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoBean item) {
        ImageView imageView = helper.getView(R.id.iv_product_cover);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_productname, item.getProduct().getProduct_name());
        // An empty description hides its view. The view is made visible again explicitly because
        // RecyclerView reuses rows.
        if (TextUtils.isEmpty(item.getProduct().getProduct_desc())) {
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_desc, item.getProduct().getProduct_desc());
        }
        // When extend_five is present, it is the price shown; otherwise inside_price is used. With
        // extend_five "9.9" and unit "kg", the text is ¥9.9/kg.
        if (TextUtils.isEmpty(item.getExtend_five())) {
            helper.setText(R.id.tv_price, "¥" + item.getInside_price()+ "/" + item.getParam().getExtend_two());
        } else {
            helper.setText(R.id.tv_price, "¥" + item.getExtend_five() + "/" + item.getParam().getExtend_two());
        }
        TextView mFormerTv = helper.getView(R.id.tv_formprice);
        // setFlags overwrites all paint flags, so anti-aliasing is set next to the strike-through.
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_formprice, "¥" + item.getOriginal_price()+"/" + item.getParam().getExtend_two());
    }
}
