/*
 * Binds each ProductInfoBean to a product card in a RecyclerView. It loads the cover with Glide,
 * fills the name and optional description, and shows a current price beside a struck-through
 * original price. The current price is extend_five when present, otherwise the inside price. A
 * unit suffix from CommonUtils is appended to both prices when the param's extend_two is set. A
 * price of exactly "0.01" hides the price text and shows the price card view instead.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class MarketProductTopAdapterCopy extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {
    public MarketProductTopAdapterCopy(int layoutResId, @Nullable List<ProductInfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductInfoBean item) {
        CardView mCardView = helper.getView(R.id.carview_price);

        ImageView imageView = helper.getView(R.id.iv_product_cover);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_productname, item.getProduct().getProduct_name());

        // Both branches set visibility explicitly because rows are recycled, so a description
        // shown for an earlier item cannot linger on one that has none.
        if (TextUtils.isEmpty(item.getProduct().getProduct_desc())){
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_desc, item.getProduct().getProduct_desc());
        }

        // Example: extend_five empty and inside price "12.5" gives price "12.5"; with extend_two
        // also set, both texts become "¥12.5/" plus the unit text returned by CommonUtils.
        String price="";
        if (TextUtils.isEmpty(item.getExtend_five())) {
            price = item.getInside_price();
        }else {
            price = item.getExtend_five();
        }
        if (TextUtils.isEmpty(item.getParam().getExtend_two())){
            helper.setText(R.id.tv_price, "¥"+price);
            helper.setText(R.id.tv_formprice, "¥"+item.getOriginal_price());
        } else {
            helper.setText(R.id.tv_price, "¥"+price+"/"+ CommonUtils.getProductUnit(item.getParam().getExtend_two()));
            helper.setText(R.id.tv_formprice, "¥"+item.getOriginal_price()+"/"+ CommonUtils.getProductUnit(item.getParam().getExtend_two()));
        }
        // This is an exact string comparison, so "0.010" does not match and the card stays hidden.
        if (price.equals("0.01")){
            mCardView.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
        }else {
            mCardView.setVisibility(View.GONE);
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
        }

        TextView mFormerTv = helper.getView(R.id.tv_formprice);
        // setFlags replaces all paint flags with just anti-aliasing and strike-through, rather
        // than adding to them.
        mFormerTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线

    }

}
