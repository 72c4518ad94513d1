/*
 * Binds follow-up reply rows under an answer: the replying user's avatar and name, a "回复" line,
 * and the reply text. The nested list is hidden and the answer button is shown and registered for
 * child clicks.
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

public class QuestioningZhuiWenOtherAdapter extends BaseQuickAdapter<zhuiwenHuiDaItem, BaseViewHolder> {
    public QuestioningZhuiWenOtherAdapter(int layoutResId, @Nullable List<zhuiwenHuiDaItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, zhuiwenHuiDaItem item) {
        ImageView mIconIv = helper.getView(R.id.iv_icon);
        CommonUtils.setRoundImage(mContext,mIconIv,item.getZhuiwenHuiDa_reply_user().getWx_user_image_url());
        helper.setText(R.id.tv_name,item.getZhuiwenHuiDa_reply_user().getUser_name());
        // The addressed name always comes from other_zw_user, with no fallback to zw_user.
        helper.setText(R.id.tv_reply,"回复"+item.getZhuiwenHuiDa_other_zw_user().getUser_name());
        helper.setText(R.id.tv_content,item.getReply_content());
        // The nested list is hidden, so these rows stay flat; the answer button stays shown so a
        // follow-up can be answered.
        helper.getView(R.id.btn_answer).setVisibility(View.VISIBLE);
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_zhuiwen);
        mRecyclerView.setVisibility(View.GONE);
        // QuestioningMoreOtherAdapter sets a listener on each instance it creates. That listener
        // passes btn_answer clicks here up with the outer and inner positions.
        helper.addOnClickListener(R.id.btn_answer);
    }
}
