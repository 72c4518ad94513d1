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
 * 功能： 作业队成员
 */

public class WorkTeamAdapter extends BaseQuickAdapter<InviteWorkerItemBean, BaseViewHolder> {

    public WorkTeamAdapter(int layoutResId, @Nullable List<InviteWorkerItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds one member: circular avatar from getUser(), the member name, and the delete button,
     * whose taps go to the page's OnItemChildClickListener.
     */
    @Override
    protected void convert(BaseViewHolder helper, InviteWorkerItemBean item) {
        final ImageView mImageView = helper.getView(R.id.iv_head);
        Glide.with(mContext)
                .load(item.getUser().getWx_user_image_url())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        helper.setText(R.id.tv_name, item.getTeam_member_name());
        helper.addOnClickListener(R.id.tv_delete);
    }
}
