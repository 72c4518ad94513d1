/*
 * Binds question answer rows. Each row shows an avatar and name, the reply text, a marker for the
 * publishing user's reply, and a nested list of follow-up replies. The isZhuiWen flag chooses
 * which user's avatar and name are shown. publishUserId decides the marker. Both are plain fields
 * read on each bind, so a setter called after rows are shown only changes rows bound later. A
 * click on a nested row's answer button goes up through onZhuiWenAnswerListener with the outer and
 * inner positions. The outer row's own answer button is registered as a child click for the base
 * adapter's listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.q_a.QuestionIngItem;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class QuestioningMoreOtherAdapter extends BaseQuickAdapter<QuestionIngItem, BaseViewHolder> {
    /**
     * Stays null until setOnZhuiWenAnswerListener is called; nested clicks are dropped while it is
     * null.
     */
    onZhuiWenAnswerListener mOnZhuiWenAnswerListener;

    public void setOnZhuiWenAnswerListener(onZhuiWenAnswerListener onZhuiWenAnswerListener) {
        mOnZhuiWenAnswerListener = onZhuiWenAnswerListener;
    }

    /**
     * Only the exact string "1" makes convert use other_zw_user; the default "2", or any other
     * value, uses zw_user.
     */
    public void setIsZhuiWen(String type) {
        isZhuiWen = type;
    }

    /**
     * Compared against each item's reply user id to decide whether tv_isapply is shown.
     */
    public void setPublishUserId(String id) {
        publishUserId = id;
    }

    String isZhuiWen = "2";
    String publishUserId = "";

    public QuestioningMoreOtherAdapter(int layoutResId, @Nullable List<QuestionIngItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuestionIngItem item) {
        ImageView mIconIv = helper.getView(R.id.iv_icon);
        if (isZhuiWen.equals("1")) {
            CommonUtils.setRoundImage(mContext, mIconIv, item.getOther_zw_user().getWx_user_image_url());
            helper.setText(R.id.tv_name, item.getOther_zw_user().getUser_name());
        } else {
            CommonUtils.setRoundImage(mContext, mIconIv, item.getZw_user().getWx_user_image_url());
            helper.setText(R.id.tv_name, item.getZw_user().getUser_name());
        }


        helper.setText(R.id.tv_content, item.getReply_content());
        Log.d(TAG, "convert: ===" + publishUserId);

        // The marker is set to VISIBLE or GONE on every bind, so a recycled view never keeps a
        // stale marker.
        if (item.getReply_user_id().equals(publishUserId)) {
            helper.getView(R.id.tv_isapply).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_isapply).setVisibility(View.GONE);
        }
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_zhuiwen);
        // Any exception thrown in this block, such as a missing follow-up list failing on size(),
        // is caught, and the nested list and tv_reply are hidden.
        try {
            // With no follow-ups, the nested list and tv_reply are both hidden.
            if (item.getZhuiwenHuiDaList().size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                helper.getView(R.id.tv_reply).setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                // A fresh layout manager and inner adapter are made on every bind of a row that
                // has follow-ups.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                QuestioningZhuiWenOtherAdapter adapter = new QuestioningZhuiWenOtherAdapter(R.layout.item_more_question, item.getZhuiwenHuiDaList());
                adapter.bindToRecyclerView(mRecyclerView);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.btn_answer:
                                if (mOnZhuiWenAnswerListener != null) {
                                    mOnZhuiWenAnswerListener.onZhuiWenListener(helper.getAdapterPosition(),position);
                                }
                        }
                    }
                });
            }
        } catch (Exception e) {
            mRecyclerView.setVisibility(View.GONE);
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);

        }


        // Clicks on the outer row's btn_answer reach the OnItemChildClickListener set on this
        // adapter by its owner.
        helper.addOnClickListener(R.id.btn_answer);

    }

    /**
     * Callback for answering a follow-up: positon is the outer row and childposition the row
     * inside its nested list.
     */
    public interface onZhuiWenAnswerListener {
        void onZhuiWenListener(int positon,int childposition);
    }
}
