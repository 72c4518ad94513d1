/*
 * Fills topic cards with the title between "#" marks, a participant count, the author's name, the
 * cover image and the author's avatar. The follow button's text and colour show whether the topic
 * is followed, and its click goes to the item-child click listener. The whole binding sits in a
 * try block whose catch discards any exception, so a failure part way leaves the row partly filled
 * with its recycled content.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.topicnew.TopicItem;

import java.util.List;

public class TopicNewAdapter extends BaseQuickAdapter<TopicItem, BaseViewHolder> {
    public TopicNewAdapter(int layoutResId, @Nullable List<TopicItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicItem item) {

        try {
            ImageView iv = helper.getView(R.id.iv_topicnew);
            TextView mTextView = helper.getView(R.id.tv_topic_watch);
            ImageView iv_icon = helper.getView(R.id.iv_topic_icon);
            LinearLayout ll = helper.getView(R.id.ll_jieshao);
            // bringToFront raises this layout above its siblings in the same parent, so it draws
            // over them.
            ll.bringToFront();
            // A title "abc" is shown as "#abc#"; the count is placed inside fixed text either
            // side.
            helper.setText(R.id.tv_topic_title, "#" + item.getTopic_title() + "#")
                    .setText(R.id.tv_topic_num, "当前已有" + item.getTotalBrowserCopunt() + "人参与")
                    .setText(R.id.tv_topic_author, item.getPublish_user_name());
            Glide.with(mContext).load(item.getTopic_imgs()).into(iv);
            // The default head image shows while the avatar loads and again if loading fails.
            Glide.with(mContext).load(item.getPublish_image_url())
                    .placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default)
                    .into(iv_icon);
            // The handler of this click must do any follow toggling; the adapter only shows the
            // state it is given.
            helper.addOnClickListener(R.id.tv_topic_watch);
            // Only "1" counts as followed. A null flag is treated as not followed.
            if ("1".equals(item.getIs_follow())) {
                mTextView.setTextColor(mContext.getResources().getColor(R.color.black1));
                mTextView.setText("已关注");
            } else {
                mTextView.setText("+关注话题");
                mTextView.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
        } catch (Exception e) {
        }
    }
}
