/*
 * Binds bound-account entries to rows with an icon loaded through Glide, a name and a status text,
 * each taken from the bean.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.common.BindAccountBean;

import java.util.List;

public class BindAccountAdapter extends BaseQuickAdapter<BindAccountBean,BaseViewHolder> {


    public BindAccountAdapter(int layoutResId, @Nullable List<BindAccountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindAccountBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getIconRes()).into(imageView);
        helper.setText(R.id.tv_name, item.getName());
        // The status column shows the bean's status text directly; no code-to-label mapping
        // happens here.
        helper.setText(R.id.tv_status, item.getStatus());
    }
}
