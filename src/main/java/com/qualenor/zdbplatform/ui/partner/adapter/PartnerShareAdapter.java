/*
 * Binds each PartnerCustomerBean to one list row: a circular avatar loaded with Glide, the user
 * name, the visit time and a completion label. BaseQuickAdapter calls convert once for each bound
 * row, passing that row's helper and item, so everything set here is re-applied whenever a row is
 * reused.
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

public class PartnerShareAdapter extends BaseQuickAdapter<PartnerCustomerBean, BaseViewHolder> {
    public PartnerShareAdapter(int layoutResId, @Nullable List<PartnerCustomerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerCustomerBean item) {
        ImageView imageView = helper.getView(R.id.icon);
        // The avatar loads as a bitmap that is center-cropped. head_default shows while it loads
        // and also if the load fails. The anonymous target replaces the plain bitmap display with
        // the rounded one below.
        Glide.with(mContext).load(item.getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                // setCircular(true) clips the bitmap to a circle, so square photos appear as round
                // avatars.
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_time, item.getVisit_time());
        // An is_finish of "1" shows completed and "2" shows not completed; any other value leaves
        // tv_status as it was.
        switch (item.getIs_finish()) {
            case "1":
                helper.setText(R.id.tv_status,"已完成");
                break;
            case "2":
                helper.setText(R.id.tv_status,"未完成");
                break;
        }
    }
}
