/*
 * Shows each category level as its name and an icon.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.requirement.LevelListBean;

import java.util.List;

public class PublishSecondNewAdapter extends BaseQuickAdapter<LevelListBean, BaseViewHolder> {
    public PublishSecondNewAdapter(int layoutResId, List<LevelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelListBean item) {

        helper.setText(R.id.tv_item,item.getCtg_name());

        ImageView iv_type = helper.getView(R.id.iv_type);
        // The icon is loaded from ctg_icon_url by Glide into iv_type every time the row is bound.
        Glide.with(mContext).load(item.getCtg_icon_url()).into(iv_type);

    }
}
