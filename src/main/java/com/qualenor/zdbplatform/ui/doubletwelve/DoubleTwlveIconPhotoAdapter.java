/*
 * Shows each item's wx_img as a circular image in the row's ImageView. Glide loads it as a
 * centre-cropped bitmap with head_default both as placeholder and on error, and a
 * BitmapImageViewTarget wraps the loaded bitmap in a circular RoundedBitmapDrawable before setting
 * it on the view.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignBean;

import java.util.List;

//双十二头像适配器
public class DoubleTwlveIconPhotoAdapter extends BaseQuickAdapter<HasSignBean, BaseViewHolder> {

    public DoubleTwlveIconPhotoAdapter(int layoutResId, @Nullable List<HasSignBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HasSignBean item) {
        final ImageView imageView = helper.getView(R.id.iv_icon_double);

        Log.d(TAG, "convert: ===" + item.getWx_img());
        // asBitmap makes Glide hand the target a Bitmap, which the rounding step below needs; the
        // application context ties the load to the app rather than to the screen.
        Glide.with(mContext.getApplicationContext()).load(item.getWx_img())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // setResource is overridden so the bitmap is shown through a drawable
                        // clipped to a circle instead of being set directly.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }


}
