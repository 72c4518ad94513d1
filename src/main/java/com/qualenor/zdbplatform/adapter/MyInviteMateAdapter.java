/*
 * Lists the partners invited through a recommendation code. Each row shows a nickname, real name
 * and visit time taken from the item's fields, and an avatar with a default image. A new-user or
 * old-user badge has its own background color, chosen by the item's flag. The three constructors
 * pass their arguments straight through to BaseQuickAdapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandItem;

import java.util.List;

/**
 * 我的邀请界面 帮我赚钱里面的我邀请的伙伴界面的Adapter
 */
public class MyInviteMateAdapter extends BaseQuickAdapter<QRCodeRecommandItem,BaseViewHolder> {


    /**
     * Supplies only the data; this constructor passes no layout id.
     */
    public MyInviteMateAdapter(@Nullable List<QRCodeRecommandItem> data) {
        super(data);
    }

    /**
     * Starts the adapter without a data list.
     */
    public MyInviteMateAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyInviteMateAdapter(int layoutResId, @Nullable List<QRCodeRecommandItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QRCodeRecommandItem item) {
        helper.setText(R.id.tv_invite_nikename,item.getRecommend_extend_three());   //昵称
        helper.setText(R.id.tv_invite_realname,item.getRecommend_extend_one());  //真实姓名
        helper.setText(R.id.tv_invite_time,item.getVisit_time());   //日期

        //设置头像
        ImageView imageView = helper.getView(R.id.iv_invitemate_icon);
        // The default head shows while loading and also if loading fails. centerCrop fills the
        // view.
        Glide.with(mContext).load(item.getRecommend_extend_two()).placeholder(R.mipmap.head_default).error(R.mipmap.head_default).centerCrop().into(imageView);

        TextView mTextView = helper.getView(R.id.tv_usertype);
        //is_effictive 为 1 时是新用户，否则是老用户
        if (item.getIs_effictive().equals("1")){
            mTextView.setText("新用户");
            mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            // Both branches set text, text color and background. A recycled row therefore never
            // keeps the other badge's look.
            mTextView.setBackgroundColor(mContext.getResources().getColor(R.color.text_red));
        }else {
            mTextView.setText("老用户");
            mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            mTextView.setBackgroundColor(mContext.getResources().getColor(R.color.text_black_1));
        }
    }
}
