/*
 * Binds recommended topic rows. Each row shows the title, description, an author from extend_two,
 * an icon loaded with Glide from extend_three, a follow label, and the first topic picture. Child
 * clicks are registered for the follow label and the whole card.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewItem;

import java.util.List;

public class RecommandNewAdapter extends BaseQuickAdapter<RecommandNewItem, BaseViewHolder> {
    public RecommandNewAdapter(int layoutResId, @Nullable List<RecommandNewItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandNewItem item) {
        helper.setText(R.id.tv_recommandnews_title, item.getTopic_title());
        helper.setText(R.id.tv_recommand_content, item.getSource_desc());
        helper.setText(R.id.tv_recommand_author, item.getExtend_two());
        TextView mTextView = helper.getView(R.id.tv_recommand_watch);
        ImageView imageView = helper.getView(R.id.iv_recommand_icon);
        Glide.with(mContext).load(item.getExtend_three()).into(imageView);
        ImageView mPicIv = helper.getView(R.id.iv_pic);
        try {
            // The label is made visible before each bind. A recycled row that the catch below hid
            // comes back when its new item has a follow state.
            mTextView.setVisibility(View.VISIBLE);
            // "1" shows the followed text in black1; any other value shows the follow prompt in
            // text_red. A missing follow state throws on equals and the catch hides the label.
            if (item.getIs_follow().equals("1")) {
                mTextView.setText("已关注");
                mTextView.setTextColor(mContext.getResources().getColor(R.color.black1));

            } else {
                mTextView.setText("+关注推荐");
                mTextView.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
        } catch (Exception e) {
            mTextView.setVisibility(View.GONE);
        }
        // An empty image field hides the picture; otherwise it is shown.
        if (TextUtils.isEmpty(item.getTopic_imgs())) {
            mPicIv.setVisibility(View.GONE);
        } else {
            mPicIv.setVisibility(View.VISIBLE);
            // Images are separated by ";", and only the first is loaded, so "a.jpg;b.jpg" loads
            // a.jpg. A failure here is ignored and the picture stays visible.
            if (item.getTopic_imgs().contains(";")) {
                try {
                    Glide.with(mContext).load(item.getTopic_imgs().split(";")[0]).into(mPicIv);
                } catch (Exception e) {

                }
            } else {
                Glide.with(mContext).load(item.getTopic_imgs()).into(mPicIv);
            }
        }
        // Both the follow label and the card are child-click targets, so the owner's
        // OnItemChildClickListener tells them apart by view id.
        helper.addOnClickListener(R.id.tv_recommand_watch);
        helper.addOnClickListener(R.id.card);
    }
}
