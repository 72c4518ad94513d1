package com.qualenor.zdbplatform.ui.doubletwelve;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

//双十二报名结果里的农机照片适配器
public class DoubleTwlveResultPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DoubleTwlveResultPhotoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        Glide.with(mContext.getApplicationContext()).load(item).centerCrop().into(imageView);
    }
}
