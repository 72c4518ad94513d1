package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 详情图片：每一项是一张详情图的地址，按屏幕宽度依次竖排显示。
 */
public class PhotoInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoInfoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
