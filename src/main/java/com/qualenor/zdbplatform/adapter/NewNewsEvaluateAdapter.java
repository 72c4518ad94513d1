/*
 * Binds one evaluation entry per NewsEvaluateItem: a circular avatar, user name, address, an
 * authentication label, the content, the like count and a like icon, then a nested list of replies
 * when there are any. Taps on the like icon and the reply text are handed to the host through the
 * adapter's item-child click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newsevaluate.NewsEvaluateItem;
import com.qualenor.zdbplatform.bean.newsevaluate.ReplyNewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewNewsEvaluateAdapter extends BaseQuickAdapter<NewsEvaluateItem,BaseViewHolder> {

    public NewNewsEvaluateAdapter(int layoutResId, @Nullable List<NewsEvaluateItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEvaluateItem item) {
        final ImageView mIcon =helper.getView(R.id.iv_icon);
        // The avatar is loaded as a bitmap and center-cropped so the custom target can wrap it;
        // head_default is shown while loading and when loading fails.
        Glide.with(mContext).load(item.getWx_user_image_url()).asBitmap()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .centerCrop()
                .into(new BitmapImageViewTarget(mIcon){
                    // Wraps the decoded bitmap in a RoundedBitmapDrawable set to circular, so the
                    // avatar is drawn as a circle instead of the raw square bitmap.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable= RoundedBitmapDrawableFactory.create(mContext.getResources(),resource);
                        circularBitmapDrawable.setCircular(true);
                        mIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });
        helper.setText(R.id.tv_username,item.getUser_name());
        helper.setText(R.id.tv_address,item.getAddr());
        TextView tv_identify=helper.getView(R.id.tv_status);
        String  status=item.getAuthentication_status();
        // Status codes 0 to 3 map to unverified, verified, failed and under review; null or any
        // other value falls back to unverified, and the constant-first equals keeps a null status
        // from throwing.
        if ("0".equals(status)){
            tv_identify.setText("未认证");
        }else if ("1".equals(status)){
            tv_identify.setText("实名认证");
        }else if ("2".equals(status)){
            tv_identify.setText("认证失败");
        }else if ("3".equals(status)){
            tv_identify.setText("审核中");
        }else {
            tv_identify.setText("未认证");
        }
        helper.setText(R.id.tv_content,item.getEvaluate_content());
        helper.setText(R.id.tv_zannum,item.getZanNo());
        ImageView mZanIv=helper.getView(R.id.iv_zan);
        // Only the exact string 1 means the current user already liked the entry and gives the red
        // icon; any other value gives the grey one, and Already_zan must not be null here.
        if (item.getAlready_zan().equals("1")){
            mZanIv.setImageResource(R.mipmap.zan_red);
        }else {
            mZanIv.setImageResource(R.mipmap.zan_grey);
        }
        RecyclerView mRecyclerView=helper.getView(R.id.rcl_reply);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ReplyNewsBean> mReplyDatas=new ArrayList<>();
        mReplyDatas.clear();
        // A null or empty reply list, or any exception while building the nested adapter, hides
        // the reply list; otherwise a fresh copy of the replies is bound through a new
        // NewsEvaluateReplyAdapter on each bind.
        try {
            if (item.getReplys() != null && item.getReplys().size() != 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mReplyDatas.addAll(item.getReplys());
                NewsEvaluateReplyAdapter mAdapter=new NewsEvaluateReplyAdapter(R.layout.item_newsevaluate_reply,mReplyDatas);
                mAdapter.bindToRecyclerView(mRecyclerView);
            }else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            mRecyclerView.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_zan);
        helper.addOnClickListener(R.id.tv_reply);
    }
}
