/*
 * Shows a photo grid in which the literal entry "add" becomes the add-picture tile and any other
 * string is loaded by Glide as an image. The delete icon is hidden on every row.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

public class SelectMorePicPhotoAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public SelectMorePicPhotoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_add);
        // "add" is compared by value, so it acts as a marker entry that the caller puts into the
        // list.
        if ("add".equals(item)) {
            iv.setImageResource(R.mipmap.iv_add_selectpic);
        } else {
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_add));
        }
        ((ImageView) helper.getView(R.id.iv_delete)).setVisibility(View.GONE);
    }
}
