/*
 * Binds recommended-customer rows with the user's name, a time whose label depends on the develop
 * type, and a round avatar. Glide loads the avatar URL as a center-cropped bitmap. A
 * BitmapImageViewTarget subclass then wraps the decoded bitmap in a circular drawable before
 * showing it.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer.CustomerBean;

import java.util.List;

public class PartnerCustomerAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
    public PartnerCustomerAdapter(int layoutResId, @Nullable List<CustomerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        helper.setText(R.id.tv_name,item.getUser().getUser_name());
        // Develop type "1" labels add_time as the recommendation time; any other value labels the
        // same add_time as the registration time.
        if (item.getDevelop_type().equals("1")){
            helper.setText(R.id.tv_time,"推荐时间:"+item.getUser().getAdd_time());
        }else {
            helper.setText(R.id.tv_time,"注册时间:"+item.getUser().getAdd_time());

        }

        final ImageView imageView= helper.getView(R.id.iv_icon);
        // head_default shows while loading and on failure. Those drawables are set directly, so
        // only loaded bitmaps pass through setResource and become round.
        Glide.with(mContext).load(item.getUser().getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource replaces the plain bitmap display with a circular
                // drawable built from the same bitmap.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);

            }
        });
    }
}
