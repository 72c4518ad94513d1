/*
 * Fills each recommended news row with an optional thumbnail and a title that starts with a red
 * bracketed category tag chosen from topic_type. It also sets an author line with fallbacks, a
 * comment count, a browse count and a publish time.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewItem;

import java.util.List;

public class KnowPlantWorkAdapter extends BaseQuickAdapter<RecommandNewItem, BaseViewHolder> {
    public KnowPlantWorkAdapter(int layoutResId, @Nullable List<RecommandNewItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandNewItem item) {
        ImageView imageView = helper.getView(R.id.iv);
        // A null or empty topic_imgs hides the image. Otherwise only the first of the
        // semicolon-separated URLs is loaded, e.g. "a.jpg;b.jpg" loads "a.jpg".
        if (TextUtils.isEmpty(item.getTopic_imgs())){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            if (item.getTopic_imgs().contains(";")){
                String[] split = item.getTopic_imgs().split(";");
                Glide.with(mContext).load(split[0]).into(imageView);
            }else {
                Glide.with(mContext).load(item.getTopic_imgs()).into(imageView);
            }
        }
        String top = "";
        // topic_type picks the tag. "2" and "101" share the same tag, and any value not listed
        // gets the default tag; a null topic_type throws in the string switch.
        switch (item.getTopic_type()) {
            case "1":
                top = "[话题]";
                break;
            case "2":
            case "101":
                top = "[新闻]";
                break;
            case "3":
                top = "[评论]";

                break;
            case "6":
                top = "[用户动态]";

                break;
            case "7":
                top = "[农资农具]";

                break;
            case "8":
                top = "[配件农机]";

                break;
            case "9":
                top = "[农活领车]";

                break;
            case "10":
                top = "[视频]";

                break;
            case "11":
                top = "[问答]";

                break;
            case "102":
                top = "[粮情快讯]";
                break;
            default:
                top = "[其他]";
                break;
        }
        String con = top + item.getTopic_title();
        SpannableStringBuilder ssb = new SpannableStringBuilder(con);
        // 创建前景色 [表示文字颜色的]
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f14545"));
        // The span runs from 0 to top.length(), so only the tag is red and the title keeps the
        // default color. For example, the tag "[新闻]" has length 4, so characters 0 to 3 are
        // colored. SPAN_INCLUSIVE_EXCLUSIVE extends the color to text inserted at the start but
        // not at the end.
        ssb.setSpan(colorSpan, 0, top.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_title, ssb);
        // The author is chosen in this order: publish_user_name, then extend_two, then a fixed
        // default name. Any exception while reading them also gives the default name.
        try {
            if (TextUtils.isEmpty(item.getPublish_user_name())) {
                if (TextUtils.isEmpty(item.getExtend_two())) {
                    helper.setText(R.id.author, "种地保");
                } else {
                    helper.setText(R.id.author, item.getExtend_two());
                }
            } else {
                helper.setText(R.id.author,item.getPublish_user_name());
            }
        } catch (Exception e) {
            helper.setText(R.id.author,"种地保");
        }
        // The answer count gets the 评论 suffix, e.g. 3 becomes "3评论".
        helper.setText(R.id.tv_answer,item.getTopic_answer_number()+"评论");
        CheckBox mCheckBox = helper.getView(R.id.cb);
        mCheckBox.setText(item.getTotalBrowserCopunt());
        helper.setText(R.id.time,item.getPublish_time());
    }
}
