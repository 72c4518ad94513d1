/*
 * Binds each PartnerRightBean item to one row: Glide loads the item's picture path into the iv
 * view, and the two info strings fill tv_info1 and tv_info2 as they are, with no formatting or
 * checks.
 */
package com.qualenor.zdbplatform.ui.partner.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerRightBean;

import java.util.List;

public class PartnerRightAdapter extends BaseQuickAdapter<PartnerRightBean, BaseViewHolder> {
    public PartnerRightAdapter(int layoutResId, @Nullable List<PartnerRightBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerRightBean item) {
        ImageView imageView= helper.getView(R.id.iv);
        Glide.with(mContext).load(item.getPicPath()).into(imageView);
        helper.setText(R.id.tv_info1,item.getInfo1());
        helper.setText(R.id.tv_info2,item.getInfo2());
    }
}
