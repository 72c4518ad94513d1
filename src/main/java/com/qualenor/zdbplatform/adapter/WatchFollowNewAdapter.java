/*
 * Fills each row of a followed-topics list with the publisher's name and round avatar, the like,
 * answer and share counts, an optional topic picture, HTML-rendered text and a label for the
 * publisher's verification status. Taps on the unfollow text go through child-click listeners, so
 * the hosting screen handles them with the row position. Rows are recycled, so each view is set
 * again on every bind, except the status label, which changes only for the four known codes.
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
import com.qualenor.zdbplatform.bean.followtopic.FollowTopicItem;

import java.util.List;

/**
 * 功能： 关注列表
 */

public class WatchFollowNewAdapter extends BaseQuickAdapter<FollowTopicItem, BaseViewHolder> {

    public WatchFollowNewAdapter(int layoutResId, @Nullable List<FollowTopicItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowTopicItem item) {
        final ImageView imageView = helper.getView(R.id.iv_watchnewadapter_content1);
        final TextView mIndetifyTv = helper.getView(R.id.tv_watchnewadapter_identify1);
        final ImageView mIconImageView = helper.getView(R.id.iv_tv_watchnewadapter_icon1);
        TextView mCancleView = helper.getView(R.id.tv_watchnewadapter_cancle1);

        //设置内容
        mCancleView.setText("取消关注");
        helper.setText(R.id.tv_watchnewadapter_zan1, item.getTopic_zan_num());
        helper.setText(R.id.tv_watchnewadapter_answer1, item.getTopic_answer_number());
        // Taps on the unfollow text reach the child-click listener with this row's position.
        helper.addOnClickListener(R.id.tv_watchnewadapter_cancle1);
        // A missing share count shows as 0 instead of empty text.
        if(TextUtils.isEmpty(item.getTotalShareNo())){
            helper.setText(R.id.tv_watchnewadapter_share1, "0");
        }else {
            helper.setText(R.id.tv_watchnewadapter_share1, item.getTotalShareNo());
        }
        helper.setText(R.id.tv_watchnewadapter_name1, item.getPublish_user_name());
        // The default head image is shown while the avatar loads and also when the URL fails.
        Glide.with(mContext)
                .load(item.getPublish_image_url())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mIconImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIconImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

        //设置话题图片
        if (TextUtils.isEmpty(item.getTopic_imgs())) {
            // GONE removes the picture's space when the topic has no image.
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Only the first of several semicolon-separated URLs is shown, so "a.jpg;b.jpg" loads
            // a.jpg.
            if (item.getTopic_imgs().contains(";")) {
                String[] split = item.getTopic_imgs().split(";");
                Glide.with(mContext).load(split[0]).into(imageView);
            } else {
                Glide.with(mContext).load(item.getTopic_imgs()).into(imageView);
            }
        }
        //文章
        if (TextUtils.isEmpty(item.getSource_desc())) {
            // When a source description is present it is used instead of the topic content; both
            // are parsed as HTML so their tags render as styling.
            helper.setText(R.id.tv_watchnewadapter_content1, Html.fromHtml(item.getTopic_content()));
        } else {
            helper.setText(R.id.tv_watchnewadapter_content1, Html.fromHtml(item.getSource_desc()));
        }

        // A switch on a null status string throws, and this catch leaves the label unchanged in
        // that case.
        try {
            //用户身份0:未认证 1:实名认证 2:认证失败 3:待审核
            switch (item.getPublish_authentication_status()) {
                // Codes other than "0" to "3" match no case and leave the label's text unchanged.
                case "0":
                    mIndetifyTv.setText("未认证");
                    break;
                case "1":
                    mIndetifyTv.setText("实名认证");
                    break;
                case "2":
                    mIndetifyTv.setText("认证失败");
                    break;
                case "3":
                    mIndetifyTv.setText("待审核");
                    break;
            }
        } catch (Exception e) {
        }
    }
}
