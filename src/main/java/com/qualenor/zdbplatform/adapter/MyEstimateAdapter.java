/*
 * Fills one evaluation row. The reviewer's avatar is drawn as a circle, status code "1" to "3"
 * becomes one of three labels, and satisfaction code "1" to "5" becomes one of five star images.
 * The row also shows the review text, tags, demand image, address and demand name. A click on the
 * order-info area sends the row's current adapter position to the listener given through
 * setListener. That listener has to be set before the first click, because the handler calls it
 * directly.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.estimate_list.EvaluateInfo;

import java.util.List;

public class MyEstimateAdapter extends BaseQuickAdapter<EvaluateInfo, BaseViewHolder> {


    HomeItemPhotoShowAdapter photoAdapter;

    public MyEstimateAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, EvaluateInfo item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_renzhen = helper.getView(R.id.tv_renzhen);
        ImageView iv_star = helper.getView(R.id.iv_star);
        TextView tv_estimate_content = helper.getView(R.id.tv_estimate_content);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_task_tag = helper.getView(R.id.tv_task_tag);
        TextView tv_location = helper.getView(R.id.tv_location);

        RelativeLayout rl_orderInfo = helper.getView(R.id.rl_orderInfo);
        // The image is loaded as a bitmap, center-cropped, with the default head for both
        // placeholder and error. The overridden setResource wraps the bitmap in a circular
        // RoundedBitmapDrawable, so the avatar shows as a circle instead of a square.
        Glide.with(mContext).load(item.getWxUserImageUrl()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(iv_head) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_head.setImageDrawable(circularBitmapDrawable);
            }
        });
        tv_name.setText(item.getUserName());
        String authenticationStatus = item.getAuthenticationStatus();
        // Comparing the literal with equals avoids a null check. Any other value, including null,
        // leaves the label's current text unchanged.
        if ("1".equals(authenticationStatus)) {
            tv_renzhen.setText("已认证");
        } else if ("2".equals(authenticationStatus)) {
            tv_renzhen.setText("未认证");
        } else if ("3".equals(authenticationStatus)) {
            tv_renzhen.setText("认证中");
        }

        String evaluateSatisfaction = item.getEvaluateSatisfaction();
        // Only the strings "1" to "5" map to star images. Any other value leaves the image view as
        // it was.
        if ("1".equals(evaluateSatisfaction)) {
            iv_star.setImageResource(R.mipmap.star1);
        } else if ("2".equals(evaluateSatisfaction)) {
            iv_star.setImageResource(R.mipmap.star2);
        } else if ("3".equals(evaluateSatisfaction)) {
            iv_star.setImageResource(R.mipmap.star3);
        } else if ("4".equals(evaluateSatisfaction)) {
            iv_star.setImageResource(R.mipmap.star4);
        } else if ("5".equals(evaluateSatisfaction)) {
            iv_star.setImageResource(R.mipmap.star5);
        }
        tv_estimate_content.setText(item.getEvaluateContent());
        tv_tag.setText(item.getDimensionRecords());

        Glide.with(mContext).load(item.getDemandImg()).into(iv_photo);

        tv_location.setText(item.getAddr());
        tv_task_tag.setText(item.getDemandName());

        rl_orderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured during bind, so it stays
                // correct after items are inserted or removed. RecyclerView returns NO_POSITION
                // (-1) while the row's position is still pending.
                listener.onClick(helper.getAdapterPosition());
            }
        });


    }


    /**
     * Gets only the clicked row's index. The caller looks the item up itself.
     */
    public interface OnItemClickListener {
        void onClick(int index);
    }

    public void setListener(OnItemClickListener listner) {
        this.listener = listner;
    }

    /**
     * Null until setListener is called. The click handler dereferences it with no check.
     */
    OnItemClickListener listener;
}
