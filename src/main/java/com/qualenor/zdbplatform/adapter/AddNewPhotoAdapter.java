/*
 * Shows each image path or URL in a row's image view with Glide, as a display-only list with no
 * per-row delete.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

public class AddNewPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddNewPhotoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView mimage = helper.getView(R.id.iv);
        ImageView mDeleteIv = helper.getView(R.id.iv_delete);
        Glide.with(mContext).load(item).into(mimage);
        // Both visibilities are set on every bind so that a recycled row always shows the image
        // and never the delete icon, whatever state it had before.
        mimage.setVisibility(View.VISIBLE);
        mDeleteIv.setVisibility(View.GONE);


    }
}
