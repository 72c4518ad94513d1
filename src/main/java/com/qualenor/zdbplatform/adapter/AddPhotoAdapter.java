package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 添加照片：列表里的 "add" 一项是添加按钮，其余是照片路径或地址。
 */
public class AddPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddPhotoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_photo);
        if ("add".equals(item)) {
            iv.setImageResource(R.mipmap.add_photo);
        } else {
            Glide.with(mContext).load(item).centerCrop().into(iv);
        }
        // 删除按钮只在长按时由页面显示。
        ((ImageView) helper.getView(R.id.iv_delete)).setVisibility(View.GONE);
    }
}
