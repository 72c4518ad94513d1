/*
 * Shows a popup menu entry as an icon and a name. The icon's img_url holds a drawable resource id
 * as text.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.recommandtype.PopwindowItemBean;

import java.util.List;

public class PublishPopwindowAdapter extends BaseQuickAdapter<PopwindowItemBean, BaseViewHolder> {
    public PublishPopwindowAdapter(int layoutResId, @Nullable List<PopwindowItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopwindowItemBean item) {

        ImageView imageView = helper.getView(R.id.iv_item);
        // Integer.valueOf makes Glide load a resource id. A non-numeric img_url throws
        // NumberFormatException during bind.
        Glide.with(mContext).load(Integer.valueOf(item.getImg_url())).into(imageView);
        helper.setText(R.id.item_name,item.getName());

    }
}
