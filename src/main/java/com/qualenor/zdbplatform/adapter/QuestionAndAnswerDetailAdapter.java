/*
 * Binds each AnswerItemBean to a row showing avatar, name, time, content, like count and like
 * icon, an adoption label, and a three-column photo grid. The host sets isTaked and publishUserId
 * through the setters. Those values only affect rows bound after the setter is called. Taps on the
 * like icon, like count, answer count and message icon are reported as child clicks, and the adopt
 * button is reported too under the condition below. A tap on a photo opens the Album gallery at
 * that image.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.q_a.AnswerItemBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuestionAndAnswerDetailAdapter extends BaseQuickAdapter<AnswerItemBean, BaseViewHolder> {
    public QuestionAndAnswerDetailAdapter(int layoutResId, @Nullable List<AnswerItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the value "1" stops btn_apply from being registered for child clicks. The default is
     * "2".
     */
    String isTaked = "2";
    String publishUserId = "";

    public void setIsTaked(String isTaked) {
        this.isTaked = isTaked;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerItemBean item) {
        ImageView mIconIv = helper.getView(R.id.icon);
        CommonUtils.setRoundImage(mContext, mIconIv, item.getWx_user_image_url());
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_info, item.getEvaluate_time());
        helper.setText(R.id.tv_content, item.getEvaluate_content());
        // An empty or null count shows "(0)". Otherwise the count is wrapped in parentheses, so
        // "5" shows as "(5)".
        if (TextUtils.isEmpty(item.getTotalZanNo())) {
            helper.setText(R.id.tv_zannum, "(0)");
        } else {
            helper.setText(R.id.tv_zannum, "(" + item.getTotalZanNo() + ")");
        }
        ImageView mZanIv = helper.getView(R.id.iv_zan);
        // "1" selects the red like icon, and any other value selects the grey one.
        if (item.getAlready_zan().equals("1")) {
            Glide.with(mContext).load(R.mipmap.zan_red).into(mZanIv);
        } else {
            Glide.with(mContext).load(R.mipmap.zan_grey).into(mZanIv);
        }
        // These ids are delivered to the OnItemChildClickListener that the host sets on this
        // adapter.
        helper.addOnClickListener(R.id.iv_zan);
        helper.addOnClickListener(R.id.tv_zannum);
        helper.addOnClickListener(R.id.tv_answer_num);
        helper.addOnClickListener(R.id.iv_message);
        // btn_apply becomes clickable only when isTaked is not "1" and publishUserId equals the
        // username from MoveHelper.
        if (!isTaked.equals("1")) {
            if (publishUserId.equals(MoveHelper.getInstance().getUsername())) {
                helper.addOnClickListener(R.id.btn_apply);
            }
        }

        // extend_three equal to "1" labels the button "已采纳", and any other value labels it "未采纳".
        if (item.getExtend_three().equals("1")) {
            helper.setText(R.id.btn_apply, "已采纳");
        } else {
            helper.setText(R.id.btn_apply, "未采纳");
        }
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_photo);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final ArrayList<String> mDatas = new ArrayList<>();
        mDatas.clear();
        // extend_four holds one image URL or several separated by ";". For example, "a.jpg;b.jpg"
        // gives two grid cells. String.split drops trailing empty parts, so "a.jpg;" gives one
        // cell.
        if (TextUtils.isEmpty(item.getExtend_four())) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            if (item.getExtend_four().contains(";")) {
                mDatas.addAll(Arrays.asList(item.getExtend_four().split(";")));
            } else {
                mDatas.add(item.getExtend_four());
            }
            // A new photo adapter is bound for each row, so the grid always reflects this item's
            // images.
            AddNewPhotoAdapter mPhotoAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mDatas);
            mPhotoAdapter.bindToRecyclerView(mRecyclerView);
            mPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The gallery opens at the tapped index over this row's own mDatas, which the
                    // listener captures.
                    Album.gallery(mContext)
                            .currentPosition(position)
                            .checkedList(mDatas)
                            .start();
                }
            });
        }
    }
}
