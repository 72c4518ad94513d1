/*
 * Binds each TopicItem to an article row with an optional thumbnail, the title, a read count and
 * an author line. The thumbnail loads only the first URL of a semicolon-separated image string,
 * and the image view is hidden when that string is empty.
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
import com.qualenor.zdbplatform.bean.topicnew.TopicItem;

import java.util.List;

public class FarmerSkillArticleAdapter extends BaseQuickAdapter<TopicItem,BaseViewHolder>{

    public FarmerSkillArticleAdapter(int layoutResId,@Nullable List<TopicItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicItem item) {
        ImageView mPicIv=helper.getView(R.id.iv_pic);
        // An empty or null image string collapses the view with GONE. The other branch sets
        // VISIBLE again because a recycled holder may still be GONE from an earlier row.
        if(TextUtils.isEmpty(item.getTopic_imgs())){
            mPicIv.setVisibility(View.GONE);
        }else {
            mPicIv.setVisibility(View.VISIBLE);
            // For "a.jpg;b.jpg" the split gives two entries and only a.jpg loads. A value made
            // only of semicolons splits to no entries, so index 0 throws; the try then leaves the
            // image unloaded.
            if(item.getTopic_imgs().contains(";")){
                try {
                    Glide.with(mContext).load(item.getTopic_imgs().split(";")[0]).into(mPicIv);
                }catch (Exception e){ }
            }else {
                Glide.with(mContext).load(item.getTopic_imgs()).into(mPicIv);
            }
        }
        helper.setText(R.id.tv_title,item.getTopic_title());
        helper.setText(R.id.tv_count,item.getTotalBrowserCopunt()+"阅读量");
        // A fixed default author string stands in when no publisher name is present.
        if(TextUtils.isEmpty(item.getPublish_user_name())){
            helper.setText(R.id.tv_author,"示例农服");
        }else {
            helper.setText(R.id.tv_author,item.getPublish_user_name());
        }

    }
}
