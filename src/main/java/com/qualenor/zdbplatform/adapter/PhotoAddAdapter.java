package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 上传照片：每一项是一张照片的路径或地址；添加按钮是页面加的 footer，不在列表里。
 */
public class PhotoAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAddAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).centerCrop().into((ImageView) helper.getView(R.id.iv_photo));
        // 删除按钮只在长按时由页面显示。
        ((ImageView) helper.getView(R.id.iv_delete)).setVisibility(View.GONE);
    }
}
