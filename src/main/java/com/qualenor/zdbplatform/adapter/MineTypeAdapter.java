/*
 * Binds each MineTypeBean to an icon, loaded through Glide from the bean's resource value, and a
 * name label.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.common.MineTypeBean;

import java.util.List;

public class MineTypeAdapter extends BaseQuickAdapter<MineTypeBean, BaseViewHolder> {
    public MineTypeAdapter(int layoutResId, @Nullable List<MineTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTypeBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        // The bean's resource value goes straight to Glide's load, so the icon is loaded and
        // cached like any other Glide image.
        Glide.with(mContext).load(item.getResId()).into(imageView);
        helper.setText(R.id.tv_name,item.getName());
    }
}
