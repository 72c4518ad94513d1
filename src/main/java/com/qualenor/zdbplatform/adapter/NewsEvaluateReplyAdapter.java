/*
 * Lists the replies to a news evaluation, one text per row, built as the replying user's name, a
 * colon, then the reply content, with no space between, e.g. name:content.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newsevaluate.ReplyNewsBean;

import java.util.List;

public class NewsEvaluateReplyAdapter extends BaseQuickAdapter<ReplyNewsBean, BaseViewHolder> {
    public NewsEvaluateReplyAdapter(int layoutResId, @Nullable List<ReplyNewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyNewsBean item) {
        helper.setText(R.id.tv_reply, item.getReply_user_name() + ":" + item.getReply_content());
    }
}
