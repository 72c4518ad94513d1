/*
 * Binds each group order to a row showing its demand name as the title and its demand image loaded
 * into iv_icon through Glide.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.group_order.ListBean;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    HomeItemPhotoShowAdapter photoAdapter;
    private int character;

    /**
     * The same list is passed to the base adapter and to a HomeItemPhotoShowAdapter built with the
     * item_manage layout, and the character value is kept in a field.
     */
    public GroupListAdapter(int layoutResId, List data, int character) {
        super(layoutResId, data);
        photoAdapter = new HomeItemPhotoShowAdapter(R.layout.item_manage, data);
        this.character = character;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_title, item.getDemand_name());
        ImageView iv_icon = helper.getView(R.id.iv_icon);

        Glide.with(mContext).load(item.getDemand_img()).into(iv_icon);

    }
}
