package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 图片展示：每一项是一张图片的地址，由 Glide 加载到 iv_photo。
 */
public class HomeItemPhotoShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeItemPhotoShowAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).centerCrop().into((ImageView) helper.getView(R.id.iv_photo));
    }
}
