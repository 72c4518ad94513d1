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
 * 识农（item_know_plant）：每一项显示一条视频的封面。
 */
public class KnowPlantAdapter extends BaseQuickAdapter<VideoItemBean, BaseViewHolder> {

    public KnowPlantAdapter(int layoutResId, @Nullable List<VideoItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItemBean item) {
        Glide.with(mContext).load(item.getSource_img_url()).into((ImageView) helper.getView(R.id.iv_video));
    }
}
