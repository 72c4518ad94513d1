/*
 * Binds each video card: the cover image, the title on a 70%-opaque label, the browse count, the
 * publisher name, a round avatar, and a like checkbox showing the like count.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.videobean.VideoItemBean;

import java.util.List;

/**
 * 最新视频列表adapter
 */

public class VideoListAdapter extends BaseQuickAdapter<VideoItemBean,BaseViewHolder> {
    public VideoListAdapter(int layoutResId, @Nullable List<VideoItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_video_list);
        Glide.with(mContext).load(item.getTopic_imgs()).into(imageView);
        ((TextView) helper.getView(R.id.tv_video_info)).setAlpha(0.7f);
        helper.setText(R.id.tv_video_info,item.getTopic_title());
        helper.setText(R.id.tv_browser,item.getTotalBrowserCopunt());
        ImageView mIconIv = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_name,item.getPublish_user_name());

        CheckBox checkBox = helper.getView(R.id.cb_num);
        checkBox.setText(item.getTopic_zan_num());
        // Both branches set the checked state, so a recycled holder never keeps the previous
        // item's state. A liked item ("1") is checked and not clickable; any other value is
        // unchecked, clickable, and registers cb_num for the adapter's child-click callback.
        if (item.getAlready_zan().equals("1")){
            checkBox.setChecked(true);
            checkBox.setClickable(false);
        }else {
            checkBox.setChecked(false);
            checkBox.setClickable(true);
            helper.addOnClickListener(R.id.cb_num);
        }



        // The avatar loads as a center-cropped bitmap, with the default head as placeholder and on
        // error. setResource then wraps the bitmap in a circular RoundedBitmapDrawable before
        // showing it.
        Glide.with(mContext)
                .load(item.getPublish_image_url())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mIconIv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIconIv.setImageDrawable(circularBitmapDrawable);
                   }
                });
    }
}
