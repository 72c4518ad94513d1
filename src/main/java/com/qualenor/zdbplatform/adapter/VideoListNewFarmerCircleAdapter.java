/*
 * Shows only each VideoItemBean's source image, loaded through Glide into the iv_video view; no
 * other field of the item is bound.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.videobean.VideoItemBean;

import java.util.List;

/**
 * 最新视频列表adapter
 */

public class VideoListNewFarmerCircleAdapter extends BaseQuickAdapter<VideoItemBean, BaseViewHolder> {
    public VideoListNewFarmerCircleAdapter(int layoutResId, @Nullable List<VideoItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_video);
        Glide.with(mContext).load(item.getSource_img_url()).into(imageView);


    }
}
