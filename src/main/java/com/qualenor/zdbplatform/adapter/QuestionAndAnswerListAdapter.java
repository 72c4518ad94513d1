/*
 * Binds each QuestionAndAnswerBean to a question row. The title shows the topic content, or the
 * topic title when the content is empty. The row also shows the publisher's avatar and name, and
 * an award badge controlled by extend_one. When the item carries a TopicEvaluate, an answer block
 * shows that answer's user name, time and content; otherwise the block is hidden.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class QuestionAndAnswerListAdapter extends BaseQuickAdapter<QuestionAndAnswerBean, BaseViewHolder> {
    public QuestionAndAnswerListAdapter(int layoutResId, @Nullable List<QuestionAndAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAndAnswerBean item) {
        // topic_content is preferred. topic_title is shown only when the content is null or empty.
        if (TextUtils.isEmpty(item.getTopic_content())) {
            helper.setText(R.id.tv_title, item.getTopic_title());
        } else {
            helper.setText(R.id.tv_title, item.getTopic_content());
        }
        ImageView mIconIv = helper.getView(R.id.icon);
        CommonUtils.setRoundImage(mContext, mIconIv, item.getPublish_image_url());
        helper.setText(R.id.tv_name, item.getPublish_user_name());
        // "2" hides the award badge, and any other value shows it.
        if (item.getExtend_one().equals("2")) {
            helper.getView(R.id.tv_award).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_award).setVisibility(View.VISIBLE);
        }
        // Any exception raised while filling the answer block hides both of its views, so the row
        // still binds with no answer section.
        try {
            if (item.getTopicEvaluate() != null) {
                // Both views are set to visible or gone on every bind because recycled rows keep
                // their previous visibility.
                helper.getView(R.id.ll_answer).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_topicvalue_content).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_answer_name, item.getTopicEvaluate().getUser_name());
                helper.setText(R.id.tv_answer_time, item.getTopicEvaluate().getEvaluate_time());
                helper.setText(R.id.tv_topicvalue_content, item.getTopicEvaluate().getEvaluate_content());
            } else {
                helper.getView(R.id.ll_answer).setVisibility(View.GONE);
                helper.getView(R.id.tv_topicvalue_content).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            helper.getView(R.id.ll_answer).setVisibility(View.GONE);
            helper.getView(R.id.tv_topicvalue_content).setVisibility(View.GONE);
        }
    }
}
