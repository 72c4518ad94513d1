/*
 * Binds follow-up reply rows: the replying user's avatar and name, a "回复" line naming the
 * addressed user, and the reply text.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.q_a.zhuiwenHuiDaItem;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class QuestioningZhuiWenAdapter extends BaseQuickAdapter<zhuiwenHuiDaItem, BaseViewHolder> {
    public QuestioningZhuiWenAdapter(int layoutResId, @Nullable List<zhuiwenHuiDaItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, zhuiwenHuiDaItem item) {
        ImageView mIconIv = helper.getView(R.id.iv_icon);
        CommonUtils.setRoundImage(mContext,mIconIv,item.getZhuiwenHuiDa_reply_user().getWx_user_image_url());
        helper.setText(R.id.tv_name,item.getZhuiwenHuiDa_reply_user().getUser_name());
        // If zw_user is absent, the addressed name comes from other_zw_user instead. The prefix is
        // joined directly to the name, so a name "A" shows as "回复A".
        if (item.getZhuiwenHuiDa_zw_user()==null) {
            helper.setText(R.id.tv_reply,"回复"+item.getZhuiwenHuiDa_other_zw_user().getUser_name());

        } else {
            helper.setText(R.id.tv_reply,"回复"+item.getZhuiwenHuiDa_zw_user().getUser_name());

        }
        helper.setText(R.id.tv_content,item.getReply_content());
        // The nested rows reuse views that are meant for outer rows. The inner list is hidden so
        // a follow-up row never nests further; the answer button stays shown so it can be answered.
        helper.getView(R.id.btn_answer).setVisibility(View.VISIBLE);
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_zhuiwen);
        mRecyclerView.setVisibility(View.GONE);
        // Clicks on btn_answer go to the OnItemChildClickListener registered on this adapter
        // instance.
        helper.addOnClickListener(R.id.btn_answer);
    }
}
