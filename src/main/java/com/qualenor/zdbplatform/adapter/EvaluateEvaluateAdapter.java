/*
 * Binds an evaluation's detail rows: the same author, verification, avatar, text and voice-clip
 * fields as a post, plus a nested list of replies built with ReplaysAdapter. Like and reply taps
 * go to one OnReplyClickListener, and a reply carries the evaluation id, author name and author
 * id. Voice clips play through playMedia, which keeps the most recently created MediaPlayer in
 * currentPlayer and releases it before starting another.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.evaluate_detail.EvaluateDetailBean;
import com.qualenor.zdbplatform.bean.evaluate_detail.Replays;

import java.io.IOException;
import java.util.List;

public class EvaluateEvaluateAdapter extends BaseQuickAdapter<EvaluateDetailBean, BaseViewHolder> {

    /**
     * Must be set before any like or reply tap, because both handlers call it directly.
     */
    OnReplyClickListener listener;
    /**
     * Last player created by playMedia, shared by every row.
     */
    private MediaPlayer currentPlayer;

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    public EvaluateEvaluateAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EvaluateDetailBean item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        TextView tv_location = helper.getView(R.id.tv_location);
        String location = item.getAddr();
        // Hides an empty address and shows it again otherwise, since recycled rows keep their old
        // visibility.
        if (TextUtils.isEmpty(location)) {
            tv_location.setVisibility(View.GONE);
        } else {
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(location);
        }
        TextView tv_identify = helper.getView(R.id.tv_topic_identify);
        String status = item.getAuthentication_status();
        // Status 0 shows unverified, 1 real-name verified, 2 verification failed, 3 under review,
        // and anything else, null included, unverified.
        if ("0".equals(status)) {
            tv_identify.setText("未认证");
        } else if ("1".equals(status)) {
            tv_identify.setText("实名认证");
        } else if ("2".equals(status)) {
            tv_identify.setText("认证失败");
        } else if ("3".equals(status)) {
            tv_identify.setText("审核中");
        } else {
            tv_identify.setText("未认证");
        }
        final ImageView iv_head = helper.getView(R.id.iv_topic_img);
        // The center-cropped avatar bitmap is turned into a circular drawable before it reaches
        // the view.
        Glide.with(mContext).load(item.getWx_user_image_url()).asBitmap()
                .centerCrop().into(new BitmapImageViewTarget(iv_head) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_head.setImageDrawable(circularBitmapDrawable);
            }
        });

        TextView tv_reason = helper.getView(R.id.tv_reason);
        final ImageView iv_record_play = helper.getView(R.id.iv_record_play);
        final String recordUrl = item.getExtend_one();
        String evaluate_content = item.getEvaluate_content();
        // The play icon shows only when extend_one holds a URL.
        if (TextUtils.isEmpty(recordUrl)) {
            iv_record_play.setVisibility(View.GONE);
        } else {
            iv_record_play.setVisibility(View.VISIBLE);
        }
        tv_reason.setText(evaluate_content + "");
        iv_record_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playMedia(recordUrl);
            }
        });
        helper.setText(R.id.tv_zan, item.getZanNo());
        RecyclerView rlv_replays = helper.getView(R.id.rlv_replays);
        // A new layout manager and a new ReplaysAdapter are made on every bind, so the nested list
        // always shows this item's replies.
        rlv_replays.setLayoutManager(new LinearLayoutManager(mContext));
        List<Replays> replys = item.getReplys();
        ReplaysAdapter replaysAdapter = new ReplaysAdapter(R.layout.item_replys, replys);
        rlv_replays.setAdapter(replaysAdapter);
        TextView tv_reply = helper.getView(R.id.tv_reply);
        tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the evaluation id together with the author's name and id.
                listener.onReplyClick(item.getEvaluate_id(), item.getUser_name(), item.getUser_id());
            }
        });
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        String already_zan = item.getAlready_zan();
        // Red icon only for already_zan equal to 1; null, empty or other values get grey, which
        // also resets recycled rows.
        if (!TextUtils.isEmpty(already_zan) && "1".equals(already_zan)) {
            iv_zan.setImageResource(R.mipmap.zan_red);
        } else {
            iv_zan.setImageResource(R.mipmap.zan_grey);
        }
        LinearLayout ll_zan = helper.getView(R.id.ll_zan);
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like taps report only the evaluation id; the count shown comes from getZanNo at
                // bind time.
                listener.onZanClick(item.getEvaluate_id());
            }
        });
    }

    /**
     * Creates a new MediaPlayer on each tap, releasing the previous one, and starts it once
     * prepared. An IOException from setDataSource is printed and the player released.
     */
    private void playMedia(String recordUrl) {
        // Frees the previous clip's player, so starting a new clip stops the old one.
        if (currentPlayer != null) {
            currentPlayer.release();
        }
        final MediaPlayer mediaPlayer = new MediaPlayer();
        currentPlayer = mediaPlayer;
        // Listeners are attached before the data source is set; completion or an error frees the
        // player.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.release();
                // True tells MediaPlayer the error is handled, so onCompletion does not also run.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(recordUrl);
            // Start is deferred to onPrepared because prepareAsync returns before the source is
            // ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A bad data source is printed and the player freed without starting.
            mediaPlayer.release();
        }
    }

    /**
     * Callbacks for like and reply taps on an evaluation row.
     */
    public interface OnReplyClickListener {
        void onZanClick(String evaluate_id);

        void onReplyClick(String evaluate_id, String user_name, String user_id);
    }
}
