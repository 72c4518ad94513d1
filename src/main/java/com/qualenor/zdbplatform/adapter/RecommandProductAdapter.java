/*
 * Binds recommended product rows: an image with rounded corners, the product name, and the price
 * with a leading "¥".
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductItem;

import java.util.List;

public class RecommandProductAdapter extends BaseQuickAdapter<RecommandProductItem, BaseViewHolder> {
    public RecommandProductAdapter(int layoutResId, @Nullable List<RecommandProductItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandProductItem item) {
        // Declared final so the anonymous target below can set the drawable on it.
        final  ImageView imageView= helper.getView(R.id.iv_recommand_product);
        // asBitmap makes Glide deliver a Bitmap, which BitmapImageViewTarget needs. head_default
        // is shown while loading and again if the load fails.
        Glide.with(mContext).load(item.getDependent_product_img()).asBitmap() .centerCrop()             .placeholder(R.mipmap.head_default)    .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(14);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        helper.setText(R.id.tv_recommand_name,item.getDependent_product_name());
        // The price is joined as text, so 9.9 shows as "¥9.9".
        helper.setText(R.id.tv_recommand_price,"¥"+item.getDependent_product_price());
    }
}
