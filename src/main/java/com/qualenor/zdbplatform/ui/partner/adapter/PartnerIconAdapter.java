/*
 * Binds each partner-customer item to a round avatar image, with no text. Glide loads the user's
 * avatar URL as a center-cropped bitmap and shows head_default while loading or on failure. The
 * overridden setResource displays the loaded bitmap through a circular RoundedBitmapDrawable.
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
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerCustomerBean;

import java.util.List;

public class PartnerIconAdapter extends BaseQuickAdapter<PartnerCustomerBean, BaseViewHolder> {
    public PartnerIconAdapter(int layoutResId, @Nullable List<PartnerCustomerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerCustomerBean item) {
        // Final so the anonymous target can put the rounded drawable on this same view once the
        // bitmap arrives.
        final ImageView imageView=helper.getView(R.id.icon);
        Glide.with(mContext).load(item.getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);

            }
        });

    }
}
