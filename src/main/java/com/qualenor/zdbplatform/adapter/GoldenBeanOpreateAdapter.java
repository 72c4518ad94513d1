/*
 * Binds each operation entry to a row with an icon, loaded through Glide from getResId, and a
 * name.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanOpreateBean;

import java.util.List;

public class GoldenBeanOpreateAdapter extends BaseQuickAdapter<GoldenBeanOpreateBean,BaseViewHolder> {

    public GoldenBeanOpreateAdapter(int layoutResId, @Nullable List<GoldenBeanOpreateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldenBeanOpreateBean item) {
        ImageView imageView = helper.getView(R.id.icon_type);
        // Whatever getResId returns is passed straight to Glide's load.
        Glide.with(mContext).load(item.getResId()).into(imageView);
        helper.setText(R.id.tv_name_type,item.getName());
    }
}
