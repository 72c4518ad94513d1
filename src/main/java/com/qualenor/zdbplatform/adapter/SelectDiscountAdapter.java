/*
 * Binds each coupon ListBean into a list row. It turns the stored price into an amount with one
 * decimal, adds a unit to the limit value and shows the validity dates. The status code then picks
 * the status label, whether the overlay image shows, and which image is used as the frame's
 * background. The overlay is loaded on every bind but shown only for statuses other than "0".
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.discount_new.ListBean;

import java.text.DecimalFormat;
import java.util.List;

public class SelectDiscountAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public SelectDiscountAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        ImageView iv_wasted = helper.getView(R.id.iv_wasted);
        Glide.with(mContext).load("https://files.example/mp/images/coupon_done.png").into(iv_wasted);
        RelativeLayout rl_frame = helper.getView(R.id.rl_frame);
        String coupon_price = item.getCoupon_price();
        // coupon_price is a string counted in hundredths, so "1250" becomes 12.5f. A null or
        // non-numeric string throws here and stops the row from binding.
        float price = Float.parseFloat(coupon_price) / 100;
        // The "0.0" pattern always keeps one decimal: 12.5 shows as "12.5", and "1200" (12) shows
        // as "12.0".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String money_show = decimalFormat.format(price);
        helper.setText(R.id.tv_money, money_show);
        // Limit type "1" adds the area unit to the limit value. Any other type, including an
        // unknown code, adds the currency unit.
        helper.setText(R.id.tv_type, item.getLimit_type().equals("1") ? item.getLimit_value() + "亩" : item.getLimit_value() + "元");
        helper.setText(R.id.tv_start, item.getStart_time());
        helper.setText(R.id.tv_end, item.getEnd_time());


        String status = item.getStatus();
        // With a null or empty status neither branch runs, so a recycled row keeps the overlay
        // visibility, label and background left by its previous item.
        if (!TextUtils.isEmpty(status)) {
            if ("0".equals(status)) {
                iv_wasted.setVisibility(View.GONE);
                helper.setText(R.id.tv_status, "未使用");
                // The frame is a layout, not an ImageView, so a ViewTarget sets the drawable's
                // current frame as its background once loading finishes.
                Glide.with(mContext).load(item.getImg_url()).into(new ViewTarget<View, GlideDrawable>(rl_frame) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        view.setBackground(resource.getCurrent());
                    }
                });
            } else {
                // Every non-empty status other than "0" takes this branch: the overlay is shown
                // and the expired image is loaded.
                iv_wasted.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_status, "已过期");
                Glide.with(mContext).load(item.getOver_img_url()).into(new ViewTarget<View, GlideDrawable>(rl_frame) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        view.setBackground(resource.getCurrent());
                    }
                });
            }
        }
    }
}
