/*
 * Binds each QuestionIngItem reply to a row showing avatar, name and content. The row shows a
 * marker when the reply's user id matches publishUserId. It also holds a nested
 * QuestioningZhuiWenAdapter list of follow-up answers. A tap on btn_answer inside the nested list
 * is reported through onZhuiWenAnswerListener with both the outer row position and the inner
 * position. The outer row's own btn_answer goes to the host's child-click listener.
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

public class QuestioningMoreAdapter extends BaseQuickAdapter<QuestionIngItem, BaseViewHolder> {
    public QuestioningMoreAdapter(int layoutResId, @Nullable List<QuestionIngItem> data) {
        super(layoutResId, data);
    }
    String publishUserId = "";
    /**
     * Null until the host calls the setter. While it is null, nested answer taps are ignored.
     */
    onZhuiWenAnswerListener mOnZhuiWenAnswerListener;

    public void setOnZhuiWenAnswerListener(onZhuiWenAnswerListener mOnZhuiWenAnswerListener) {
        this.mOnZhuiWenAnswerListener = mOnZhuiWenAnswerListener;
    }

    public interface onZhuiWenAnswerListener {

        /**
         * parentPosition is this adapter's row position, and childPosition is the index within
         * that row's nested list.
         */
        void onZhuiWenListener(int parentPosition, int childPosition);

    }

    String isZhuiWen = "2";

    public void setIsZhuiWen(String isZhuiWen) {
        this.isZhuiWen = isZhuiWen;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, QuestionIngItem item) {
        ImageView mIconIv = helper.getView(R.id.iv_icon);
        CommonUtils.setRoundImage(mContext, mIconIv, item.getReply_user().getWx_user_image_url());
        helper.setText(R.id.tv_name, item.getReply_user().getUser_name());
        helper.setText(R.id.tv_content, item.getReply_content());
        Log.d(TAG, "convert: ===" + publishUserId);
        // publishUserId comes from the host's setter, so rows bound before that call compare
        // against the old value.
        if (item.getReply_user_id().equals(publishUserId)) {
            helper.getView(R.id.tv_isapply).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_isapply).setVisibility(View.GONE);
        }

        RecyclerView mRecyclerView = helper.getView(R.id.rcl_zhuiwen);
        // If getZhuiwenHuiDaList() returns null, size() throws. The catch then hides the nested
        // list and tv_reply, the same as for an empty list.
        try {
            if (item.getZhuiwenHuiDaList().size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                helper.getView(R.id.tv_reply).setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
                // The layout manager and nested adapter are recreated on each bind so that a
                // recycled row shows this item's follow-ups.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                QuestioningZhuiWenAdapter adapter = new QuestioningZhuiWenAdapter(R.layout.item_more_question, item.getZhuiwenHuiDaList());
                adapter.bindToRecyclerView(mRecyclerView);

                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.btn_answer:
                                if (mOnZhuiWenAnswerListener != null) {
                                    // getAdapterPosition() is read at tap time, so it gives the
                                    // row's current position even if the list has shifted since
                                    // binding. RecyclerView returns NO_POSITION (-1) for a row
                                    // that is being removed.
                                    mOnZhuiWenAnswerListener.onZhuiWenListener(helper.getAdapterPosition(), position);
                                }
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            mRecyclerView.setVisibility(View.GONE);
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
        }

        // Registered after the try block, so the outer button is clickable whether or not the
        // nested list is shown.
        helper.addOnClickListener(R.id.btn_answer);
    }
}
