/*
 * Fills the feed rows for a user's topic activity, where each TargetObjList wraps a target object
 * and an operate type. Counts, publisher name, address and an authentication badge are set for
 * every row. Then operateType "4" or "2" decides how the evaluation text, avatar, share image and
 * HTML content are filled; any other type leaves those views as the reused holder had them.
 * Several lookups sit in try blocks, so a missing nested object hides or skips a view instead of
 * stopping the bind.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.joinnewtopic.MyevaluatesBean;
import com.qualenor.zdbplatform.bean.joinnewtopic.TargetObjList;

import java.util.List;

public class JoinNewTopicAdapter extends BaseQuickAdapter<TargetObjList, BaseViewHolder> {

    public JoinNewTopicAdapter(int layoutResId, @Nullable List<TargetObjList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetObjList item) {
        ImageView imageView = helper.getView(R.id.iv_watchnewadapter_content);
        final ImageView mIconIv = helper.getView(R.id.iv_tv_watchnewadapter_icon);
        final TextView mIndetifyTv = helper.getView(R.id.tv_watchnewadapter_identify);
        TextView mEvaluate = helper.getView(R.id.tv_evaluate);
        // The cancel control is hidden for every row in this list.
        helper.getView(R.id.tv_watchnewadapter_cancle).setVisibility(View.GONE);
        helper.setText(R.id.tv_watchnewadapter_zan, item.getTargetObj().getZanNo());
        helper.setText(R.id.tv_watchnewadapter_answer, item.getTargetObj().getTotalBrowserCount());
        helper.setText(R.id.tv_watchnewadapter_share, item.getTargetObj().getTotalShareNo());
        helper.setText(R.id.tv_watchnewadapter_name, item.getTargetObj().getPublish_user_name());
        // A null or empty address hides the address view, and any exception while reading it hides
        // the view as well.
        try {
            String add = item.getTargetObj().getPublish_addr();
            if (TextUtils.isEmpty(add)){
                helper.getView(R.id.tv_watchnewadapter_add).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_watchnewadapter_add).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_watchnewadapter_add, add);
            }
        }catch (Exception e){
            helper.getView(R.id.tv_watchnewadapter_add).setVisibility(View.GONE);
        }
        try {
            // The badge is shown only when the status is exactly "1". A null status throws on
            // equals, and the catch hides the badge.
            if (item.getTargetObj().getPublish_authentication_status().equals("1")){
                mIndetifyTv.setVisibility(View.VISIBLE);
            }else {
                mIndetifyTv.setVisibility(View.GONE);
            }
        }catch (Exception e){
            mIndetifyTv.setVisibility(View.GONE);
        }
        // operateType is compared outside any try block, so a null value throws and ends the bind.
        if (item.getOperateType().equals("4")){
            // The evaluation view is made visible and then hidden again if the list is empty.
            // Otherwise only the first entry is shown, e.g. two evaluations display just the first
            // one's content.
            mEvaluate.setVisibility(View.VISIBLE);
            if (item.getTargetObj().getMyevaluates().isEmpty()){
                mEvaluate.setVisibility(View.GONE);
            }else {
                mEvaluate.setText(item.getTargetObj().getMyevaluates().get(0).getEvaluate_content());
            }
            Glide.with(mContext).load(item.getTargetObj().getPublish_image_url()).into(mIconIv);
            // The topic's content is tried first. If getTopic() or its content throws, the catch
            // uses evaluateTopic's content instead. Html.fromHtml turns the HTML markup into
            // styled text.
            try {
                helper.setText(R.id.tv_watchnewadapter_content, Html.fromHtml(item.getTargetObj().getTopic().getTopic_content()));
                Log.d(TAG, "convert: =="+item.getTargetObj().getTopic().getTopic_content());
            }catch (Exception e){
                Log.d(TAG, "convert: =="+Html.fromHtml(item.getTargetObj().getEvaluateTopic().getTopic_content()));
                helper.setText(R.id.tv_watchnewadapter_content, Html.fromHtml(item.getTargetObj().getEvaluateTopic().getTopic_content()));
            }
        }else if (item.getOperateType().equals("2")){
            // An empty share image hides the image view. When evaluateTopic is null, the empty
            // catch leaves the image view with its previous visibility and picture.
            try {
                if (TextUtils.isEmpty(item.getTargetObj().getEvaluateTopic().getTopic_share_img())){
                    imageView.setVisibility(View.GONE);
                }else {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getTargetObj().getEvaluateTopic().getTopic_share_img()).into(imageView);
                }
            }catch (Exception e){

            }
            mEvaluate.setVisibility(View.VISIBLE);
            // For type "2" the text comes from the single evaluate object, not from the
            // myevaluates list.
            mEvaluate.setText(item.getTargetObj().getEvaluate().getEvaluate_content());
            Glide.with(mContext).load(item.getTargetObj().getPublish_image_url()).into(mIconIv);
            try {
                // Content is set only when it is non-empty. Otherwise, or when evaluateTopic is
                // null, tv_watchnewadapter_content keeps the text the reused holder already had.
                if (!TextUtils.isEmpty(item.getTargetObj().getEvaluateTopic().getTopic_content())) {
                    helper.setText(R.id.tv_watchnewadapter_content, Html.fromHtml(item.getTargetObj().getEvaluateTopic().getTopic_content()));
                }
            }catch (Exception e){

            }
        }
    }
}
