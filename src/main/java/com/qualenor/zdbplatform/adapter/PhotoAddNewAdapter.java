package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.image.ListBean;

import java.util.List;

/**
 * 首页图片格子：每一项显示后台配置的一张图片，点击跳转由页面处理。
 */
public class PhotoAddNewAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public PhotoAddNewAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
