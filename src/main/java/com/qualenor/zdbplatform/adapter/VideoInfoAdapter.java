/*
 * Fills each row of the scrolling note list with a WatchVideoInfoBean's user name, followed by a
 * colon, and its description; VideoAdapter feeds it a list that it refills from the server.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.videobean.WatchVideoInfoBean;

import java.util.List;

/**
 * 视频跑马灯说明语适配器
 */

public class VideoInfoAdapter extends BaseQuickAdapter<WatchVideoInfoBean,BaseViewHolder> {

    public VideoInfoAdapter(int layoutResId, @Nullable List<WatchVideoInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchVideoInfoBean item) {
        helper.setText(R.id.tv_info,item.getDesc());
        helper.setText(R.id.tv_name,item.getUsername() + ":");
    }
}
