/*
 * Binds topic rows in a compact layout. The first topic image sits in a card, followed by the
 * title, an author name chosen by fallback, and the browse count. When a row has no image, the
 * card and image are hidden together.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewItem;

import java.util.List;

public class RecommandNewCopyAdapter extends BaseQuickAdapter<RecommandNewItem, BaseViewHolder> {
    public RecommandNewCopyAdapter(int layoutResId, @Nullable List<RecommandNewItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandNewItem item) {
        ImageView imageView = helper.getView(R.id.iv_pic1);
        if (TextUtils.isEmpty(item.getTopic_imgs())) {
            imageView.setVisibility(View.GONE);
            helper.getView(R.id.cardview).setVisibility(View.GONE);
        } else {
            // The card and image are both set visible, because a recycled row may have had them
            // hidden.
            helper.getView(R.id.cardview).setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // Only the first entry of a ";" separated list is loaded; "a.jpg;b.jpg" loads a.jpg.
            if (item.getTopic_imgs().contains(";")) {
                try {
                    Glide.with(mContext).load(item.getTopic_imgs().split(";")[0]).into(imageView);

                } catch (Exception e) {
                    // A failure hides only the image; the card was already made visible and stays
                    // shown.
                    imageView.setVisibility(View.GONE);
                }
            } else {
                Glide.with(mContext).load(item.getTopic_imgs()).into(imageView);

            }
        }

        helper.setText(R.id.tv_title, item.getTopic_title());
        // The author is publish_user_name when set, else extend_two when set, else the fixed text
        // "种地保".
        if (TextUtils.isEmpty(item.getPublish_user_name())) {
            if (TextUtils.isEmpty(item.getExtend_two())) {
                helper.setText(R.id.tv_author, "种地保");
            } else {
                helper.setText(R.id.tv_author, item.getExtend_two());
            }
        } else {
            helper.setText(R.id.tv_author, item.getPublish_user_name());
        }
        helper.setText(R.id.tv_count, item.getTotalBrowserCopunt());
    }
}
