/*
 * Binds each viewed-news entry's nested target object and topic into a list row: the follow or
 * cancel label, like, answer and share counts, author name and avatar, the first topic image and
 * the HTML-rendered text. Most fields choose between a topic-level override and a fallback from
 * the target object. TextUtils.isEmpty makes null and empty strings count the same. The cancel
 * label is registered as a child click target, so the hosting screen's item-child-click listener
 * handles taps on it.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.lookednews.LookedNewsBig;

import java.util.List;

public class LookedNewsAdapter extends BaseQuickAdapter<LookedNewsBig, BaseViewHolder> {
    public LookedNewsAdapter(int layoutResId, @Nullable List<LookedNewsBig> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookedNewsBig item) {
        ImageView imageView = helper.getView(R.id.iv_watchnewadapter_content);
        TextView view1 = helper.getView(R.id.tv_watchnewadapter_identify);
        ImageView mIconImageView = helper.getView(R.id.iv_tv_watchnewadapter_icon);
        TextView mCancleTv = helper.getView(R.id.tv_watchnewadapter_cancle);

        // An is_follow value of "2" labels the button 关注话题 (follow topic); any other value shows
        // 取消推荐 (cancel recommendation).
        if (item.getTargetObj().getIs_follow().equals("2")){
            mCancleTv.setText("关注话题");
        }else {
            mCancleTv.setText("取消推荐");
        }

        helper.setText(R.id.tv_watchnewadapter_zan, item.getTargetObj().getTopic().getTopic_zan_num());
        helper.setText(R.id.tv_watchnewadapter_answer, item.getTargetObj().getTopic().getTopic_answer_number());
        // A missing or empty share total displays as "0" instead of a blank.
        if (TextUtils.isEmpty(item.getTargetObj().getTotalShareNo())) {
            helper.setText(R.id.tv_watchnewadapter_share, "0");
        } else {
            helper.setText(R.id.tv_watchnewadapter_share, item.getTargetObj().getTotalShareNo());
        }
        // When the topic's extend_two is present, it replaces the publisher name. If reading the
        // publisher name throws, the name is set to an empty string.
        if (TextUtils.isEmpty(item.getTargetObj().getTopic().getExtend_two())) {
            try {
                helper.setText(R.id.tv_watchnewadapter_name, item.getTargetObj().getPublish_user_name());
            } catch (Exception e) {
                helper.setText(R.id.tv_watchnewadapter_name, "");
            }
        } else {
            helper.setText(R.id.tv_watchnewadapter_name, item.getTargetObj().getTopic().getExtend_two());
        }
        // Without a topic extend_three image, the publisher avatar is loaded as a bitmap,
        // center-cropped and wrapped in a circular drawable, with head_default shown while loading
        // and on error. With extend_three, that URL is loaded as-is and is not cut to a circle.
        if (TextUtils.isEmpty(item.getTargetObj().getTopic().getExtend_three())) {
            Glide.with(mContext).load(item.getTargetObj().getPublish_image_url()).asBitmap()
                    .centerCrop().placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default).into(new BitmapImageViewTarget(mIconImageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mIconImageView.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            Glide.with(mContext).load(item.getTargetObj().getTopic().getExtend_three()).into(mIconImageView);
        }
        if (TextUtils.isEmpty(item.getTargetObj().getTopic().getTopic_imgs())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // topic_imgs may hold several URLs separated by ";" and only the first is shown:
            // "a.jpg;b.jpg" loads a.jpg.
            if (item.getTargetObj().getTopic().getTopic_imgs().contains(";")) {
                String[] split = item.getTargetObj().getTopic().getTopic_imgs().split(";");
                Glide.with(mContext).load(split[0]).into(imageView);
            } else {
                Glide.with(mContext).load(item.getTargetObj().getTopic().getTopic_imgs()).into(imageView);
            }
        }
        // source_desc takes precedence over topic_content; either one is parsed as HTML so its
        // markup renders as styled text.
        if (TextUtils.isEmpty(item.getTargetObj().getTopic().getSource_desc())) {
            helper.setText(R.id.tv_watchnewadapter_content, Html.fromHtml(item.getTargetObj().getTopic().getTopic_content()));
        } else {
            helper.setText(R.id.tv_watchnewadapter_content, Html.fromHtml(item.getTargetObj().getTopic().getSource_desc()));
        }
        helper.addOnClickListener(R.id.tv_watchnewadapter_cancle);
    }
}
