/*
 * Binds each evaluation comment: author name, like count, content, a circular avatar loaded by
 * Glide, and a like icon. For an item not yet liked, the icon gets a click handler that reports
 * the position and view to OnZanListener and turns the icon red at once. For a liked item the icon
 * shows red and its handler is cleared. Taps on the reply text are reported through the base
 * adapter's child click.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.topic_evaluate.Evaluate;

import java.util.List;

public class NewTopicEvaluateAdapter extends BaseQuickAdapter<Evaluate, BaseViewHolder> {
    OnZanListener listener;

    public NewTopicEvaluateAdapter(int layoutResId, @Nullable List<Evaluate> data) {
        super(layoutResId, data);
    }

    public void setOnZanListener(OnZanListener onZanListener) {
        listener = onZanListener;
    }

    public interface OnZanListener {
        void onClick(int position, View view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Evaluate item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        final ImageView imageView = helper.getView(R.id.iv_zan);
        // already_zan "1" marks a liked item; the handler is cleared because a recycled view may
        // still carry the handler from an unliked item.
        if (item.getAlready_zan().equals("1")) {
            imageView.setImageResource(R.mipmap.zan_red);
            imageView.setOnClickListener(null);
        } else {
            imageView.setImageResource(R.mipmap.zan_grey);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(helper.getLayoutPosition(), v);
                    // Only the view turns red here; the bean is not changed by this adapter, so
                    // after a rebind the icon follows the item's already_zan value again.
                    imageView.setImageResource(R.mipmap.zan_red);
                }
            });
        }
        helper.setText(R.id.tv_zannum, item.getZanNo());
        helper.setText(R.id.tv_content, item.getEvaluate_content());
        helper.addOnClickListener(R.id.tv_reply);
        final ImageView mIconIv = helper.getView(R.id.iv_icon);
        Glide.with(mContext)
                .load(item.getWx_user_image_url())
                .asBitmap().centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mIconIv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIconIv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
