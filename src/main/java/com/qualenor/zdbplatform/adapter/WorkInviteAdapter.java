/*
 * Shows each invited worker as a row with a circular avatar and the user's name, both read from
 * the item's nested user object.
 */
package com.qualenor.zdbplatform.adapter;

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
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerItemBean;

import java.util.List;

/**
 * 功能： 工作台  已邀请人员
 */

public class WorkInviteAdapter extends BaseQuickAdapter<InviteWorkerItemBean, BaseViewHolder> {


    public WorkInviteAdapter(int layoutResId, @Nullable List<InviteWorkerItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteWorkerItemBean item) {
        final ImageView mImageView = helper.getView(R.id.iv_headphoto_workinviteadapter);

        // The avatar is loaded as a bitmap and center-cropped so that setResource below gets a
        // filled square to draw as a circle.
        Glide.with(mContext)
                .load(item.getUser().getWx_user_image_url())
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // The item's user must be non-null, because nothing in this bind catches a failure from
        // getUser.
        helper.setText(R.id.tv_name_workinviteadapter, item.getUser().getUser_name());
    }
}
