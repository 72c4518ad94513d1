/*
 * Fills a menu grid cell with a title and an icon, using a remote image URL when the entry has one
 * and otherwise a bundled drawable resource id.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;

import java.util.List;

public class ManagerAdapter extends BaseQuickAdapter<ManageBean, BaseViewHolder> {
    HomeItemPhotoShowAdapter photoAdapter;
    private int character;

    public ManagerAdapter(int layoutResId, List data, int character) {
        super(layoutResId, data);
        photoAdapter = new HomeItemPhotoShowAdapter(R.layout.item_manage, data);
        this.character = character;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // A non-empty URL is loaded through Glide. Otherwise getResourceId must return a valid
        // drawable id, since setImageResource uses it directly.
        if (!TextUtils.isEmpty(item.getUrl())) {
            Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            helper.setImageResource(R.id.iv_icon,item.getResourceId());


        }

    }
}
