/*
 * Lists operation log entries. Each row shows the acting user's circular avatar and name, the work
 * area and the work time, all taken from the item as stored.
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
import com.qualenor.zdbplatform.bean.worklist.WorkListItemBean;

import java.util.List;

/**
 * 功能： 操作日志
 */

public class WorkListLogAdapter extends BaseQuickAdapter<WorkListItemBean, BaseViewHolder> {


    public WorkListLogAdapter(int layoutResId, @Nullable List<WorkListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListItemBean item) {
        final ImageView imageView = helper.getView(R.id.iv_headphoto_worklistadapter);
        // The avatar is loaded as a center-cropped bitmap so the target below can turn it into a
        // circular drawable.
        Glide.with(mContext)
                .load(item.getUser().getWx_user_image_url())
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // The item's user must be non-null, because both the avatar load and this line read from
        // it without a guard.
        helper.setText(R.id.tv_name_worklistadapter, item.getUser().getUser_name());
        // The area and time strings are shown without any parsing or formatting.
        helper.setText(R.id.tv_num_worklistadapter, item.getWork_area());
        helper.setText(R.id.tv_date_worklistadapter, item.getWork_time());
    }

}
