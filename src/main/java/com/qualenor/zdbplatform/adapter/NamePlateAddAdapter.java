/*
 * Shows a draggable list of nameplate images. The item "add" shows the local add icon, and any
 * other string is loaded by Glide into the same view as an image path or URL. The delete icon is
 * hidden on every row.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 名牌添加
 */

public class NamePlateAddAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
    public NamePlateAddAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

       ImageView iv= helper.getView(R.id.iv_add);

        if("add".equals(item)){
            iv.setImageResource(R.mipmap.add);
        }else {
            Glide.with(mContext).load(item).into( (ImageView) helper.getView(R.id.iv_add));
        }
        ImageView view = helper.getView(R.id.iv_delete);
        view.setVisibility(View.GONE);
    }

}
