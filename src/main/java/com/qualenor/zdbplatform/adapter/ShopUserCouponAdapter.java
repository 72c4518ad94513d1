/*
 * Fills a user's coupon rows with the amount, coupon name and shop name, then styles each row by
 * its use status. An unused coupon shows its status text in the state colour and a use button
 * whose click goes to the item-child click listener. Used and expired coupons hide the button,
 * show the status text in dark grey and load a status image with Glide. A status outside the three
 * cases changes none of these views, so they keep whatever the recycled view last showed.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopCouponItem;

import java.util.List;

public class ShopUserCouponAdapter extends BaseQuickAdapter<ShopCouponItem, BaseViewHolder> {
    public ShopUserCouponAdapter(int layoutResId, @Nullable List<ShopCouponItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponItem item) {
        // Drops everything from the first "." on, with no rounding, so "10.50" shows as "10" and
        // "8" stays "8".
        helper.setText(R.id.tv_number,item.getCoupon_amount_Y().contains(".")?item.getCoupon_amount_Y().substring(0,item.getCoupon_amount_Y().indexOf(".")):item.getCoupon_amount_Y());
        helper.setText(R.id.tv_coupon_name, item.getCoupon_name());
        helper.setText(R.id.tv_type, item.getShop_name());

        TextView mInfoTv = helper.getView(R.id.tv_status);
        ImageView mStatusIV = helper.getView(R.id.iv_status);
        CardView mCardView = helper.getView(R.id.cardview_use);
        //状态、0未使用，1、已使用，2、已失效
        switch (item.getUse_status()) {
            case "0":
                mInfoTv.setText(item.getUse_status_desc());
                mInfoTv.setTextColor(mContext.getResources().getColor(R.color.state));
                // Hidden explicitly because a recycled view may still show the icon from a used or
                // expired row.
                mStatusIV.setVisibility(View.GONE);
                //未使用状态下使用按钮可见
                mCardView.setVisibility(View.VISIBLE);
                // Only unused coupons register the use-button click.
                helper.addOnClickListener(R.id.tv_use);
                break;
            case "1":
                //显示已使用图标
                mStatusIV.setVisibility(View.VISIBLE);
                //隐藏使用按钮
                mCardView.setVisibility(View.GONE);
                // The status text comes from the item, so the wording for each state is not fixed
                // here.
                mInfoTv.setText(item.getUse_status_desc());
                mInfoTv.setTextColor(mContext.getResources().getColor(R.color.black333));
                //设置已使用图像
                Glide.with(mContext).load("https://files.shop.example/mp/images/已使用.png").into(mStatusIV);
                break;
            case "2":
                //显示已失效图标
                mStatusIV.setVisibility(View.VISIBLE);
                //tv_use消失
                mCardView.setVisibility(View.GONE);
                mInfoTv.setText(item.getUse_status_desc());
                mInfoTv.setTextColor(mContext.getResources().getColor(R.color.black333));
                //设置已结束图像
                mInfoTv.setTextColor(mContext.getResources().getColor(R.color.black333));
                // The image is loaded from a remote address, so the icon appears only once Glide
                // has fetched it.
                Glide.with(mContext).load("https://files.shop.example/mp/images/已过期.png").into(mStatusIV);
                break;
        }
    }
}
