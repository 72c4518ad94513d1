/*
 * Shows each group-buy member's avatar cropped to a circle, with a label over it that marks the
 * host.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newproductdetail.PersonBean;

import java.util.List;

public class PinTuanIconAdapter extends BaseQuickAdapter<PersonBean,BaseViewHolder> {


    public PinTuanIconAdapter(int layoutResId, @Nullable List<PersonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {
        TextView mTextView = helper.getView(R.id.tv_pinzhu);
        // Raises the label above the avatar within its parent so it draws on top.
        mTextView.bringToFront();
       final  ImageView mIConIv = helper.getView(R.id.iv_icon_pintuan);
        // Decodes the avatar as a centre-cropped bitmap, with the default head image while loading
        // and on error.
        Glide.with(mContext)
                .load(item.getWx_img())
                .asBitmap().centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mIConIv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIConIv.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Is_host "1" marks the host and shows the label; other values hide it, and a null value
        // throws.
        if(item.getIs_host().equals("1")){
            mTextView.setVisibility(View.VISIBLE);
        }else{
            mTextView.setVisibility(View.GONE);
        }
    }
}
