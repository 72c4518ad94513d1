/*
 * Fills each topic post row with the publisher avatar, name and content, a bracketed role label
 * chosen from the user identity code, and the like and answer counts in parentheses.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.topicnew.TopicItem;

import java.util.List;

public class KnowPlantPriceNewsAdapter extends BaseQuickAdapter<TopicItem,BaseViewHolder> {
    public KnowPlantPriceNewsAdapter(int layoutResId, @Nullable List<TopicItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicItem item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getPublish_image_url()).into(imageView);
        helper.setText(R.id.tv_title,item.getPublish_user_name());
        helper.setText(R.id.tv_content,item.getTopic_content());
        // Only codes "1", "2" and "3" set a label. Any other code leaves tv_role unchanged, so a
        // reused row can show the previous item's label, and a null code throws in the string
        // switch.
        switch (item.getUser_identity()){
            case "1":
                helper.setText(R.id.tv_role,"【机手】");
                break;
            case "2":
                helper.setText(R.id.tv_role,"【种植户】");
                break;
            case "3":
                helper.setText(R.id.tv_role,"【经纪人】");
                break;
        }
        CheckBox checkBox = helper.getView(R.id.cb);
        // Counts are wrapped in parentheses, e.g. 5 likes give the checkbox label "(5)".
        checkBox.setText("("+item.getTopic_zan_num()+")");
        helper.setText(R.id.tv_answer,"("+item.getTopic_answer_number()+")");
    }
}
