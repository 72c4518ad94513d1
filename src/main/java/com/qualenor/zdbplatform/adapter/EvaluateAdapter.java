/*
 * Binds evaluation posts: author name, optional location, verification label, circular avatar,
 * #topic# title, text, optional voice clip, and like, answer and share counts. Like taps pass the
 * evaluation id to an OnClickListener, reply taps go through the base adapter's child-click
 * mechanism, and the play icon feeds playMedia. One MediaPlayer at a time is kept in
 * currentPlayer; playMedia replaces it, and releasePlayer frees a player and drops the reference
 * when it is the current one.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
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
import com.qualenor.zdbplatform.bean.topic_evaluate.Evaluate;

import java.io.IOException;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<Evaluate, BaseViewHolder> {
    OnClickListener listener;
    /**
     * Player for the clip that is loading or playing, or null when none; shared by every row.
     */
    private MediaPlayer currentPlayer;

    public EvaluateAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setOnCLickListener(OnClickListener listener){
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Evaluate item) {
        helper.setText(R.id.tv_name,item.getUser_name());
        TextView tv_location=helper.getView(R.id.tv_location);
        String location=item.getAddr();
        // An empty or null address hides the view; the else branch shows it again because rows are
        // recycled.
        if (TextUtils.isEmpty(location)){
            tv_location.setVisibility(View.GONE);
        }else {
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(location);
        }

        TextView tv_identify=helper.getView(R.id.tv_topic_identify);
        String status=item.getAuthentication_status();
        // Maps status codes to labels: 0 unverified, 1 real-name verified, 2 verification failed,
        // 3 under review; any other value, null included, reads as unverified.
        if ("0".equals(status)){
            tv_identify.setText("未认证");
        }else if("1".equals(status)){
            tv_identify.setText("实名认证");
        }else if("2".equals(status)){
            tv_identify.setText("认证失败");
        }else if("3".equals(status)){
            tv_identify.setText("审核中");
        }else{
            tv_identify.setText("未认证");
        }
        final ImageView iv_head=helper.getView(R.id.iv_topic_img);
        // Loads the avatar as a center-cropped bitmap and wraps it in a circular
        // RoundedBitmapDrawable instead of showing it square.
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
        TextView tv_title=helper.getView(R.id.tv_title);
        String title=item.getVotetab();
        // An empty title clears the text so a recycled row shows no old topic; otherwise it is
        // wrapped, e.g. rain becomes #rain#.
        if (TextUtils.isEmpty(title)){
            tv_title.setText("");
        }else{
            tv_title.setText("#"+title+"#");
        }
        TextView tv_reason=helper.getView(R.id.tv_reason);
        final ImageView iv_record_play=helper.getView(R.id.iv_record_play);
        final String recordUrl=item.getExtend_one();
        String evaluate_content=item.getEvaluate_content();
        // The play icon appears only when extend_one holds a clip URL; the click handler below is
        // set either way.
        if (TextUtils.isEmpty(recordUrl)){
            iv_record_play.setVisibility(View.GONE);
        }else{
            iv_record_play.setVisibility(View.VISIBLE);
        }
        tv_reason.setText(evaluate_content+"");
        iv_record_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playMedia(recordUrl);
            }
        });
        helper.setText(R.id.tv_zan,item.getZanNo());
        helper.setText(R.id.tv_evaluate,item.getAnswer_number());
        helper.setText(R.id.tv_share,item.getShare_number());

        final TextView view1 = helper.getView(R.id.tv_zan);

        LinearLayout ll_zan=helper.getView(R.id.ll_zan);
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onZanClick(item.getEvaluate_id());
            }
        });
        ImageView iv_zan=helper.getView(R.id.iv_zan);
        String already_zan=item.getAlready_zan();
        // Only already_zan equal to 1 shows the red icon; null, empty or any other value shows
        // grey.
        if (!TextUtils.isEmpty(already_zan)&&"1".equals(already_zan)){
            iv_zan.setImageResource(R.mipmap.zan_red);
        }else{
            iv_zan.setImageResource(R.mipmap.zan_grey);
        }
        // Asks the row's parent not to intercept touch events, applied once per bind.
        ll_zan.getParent().requestDisallowInterceptTouchEvent(true);
        // Reply taps are reported through the base adapter's item-child click listener, not
        // through this adapter's OnClickListener.
        helper.addOnClickListener(R.id.tv_reply);
    }
    /**
     * Creates a new MediaPlayer on each tap, releasing the previous one, and starts it once async
     * preparation completes. An IOException from setDataSource is printed and the player released.
     */
    private void playMedia(String recordUrl) {
        // Releasing the old player first keeps one clip playing at a time.
        if (currentPlayer != null) {
            releasePlayer(currentPlayer);
        }
        final MediaPlayer mediaPlayer = new MediaPlayer();
        // Stored before setDataSource so that releasePlayer in the catch branch also clears the
        // reference.
        currentPlayer = mediaPlayer;
        try {
            mediaPlayer.setDataSource(recordUrl);
            // prepareAsync returns before the source is ready, so start waits for onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releasePlayer(mp);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    releasePlayer(mp);
                    // Returning true marks the error as handled, so the completion listener does
                    // not run as well.
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer(mediaPlayer);
        }
    }
    private void releasePlayer(MediaPlayer mp) {
        mp.release();
        // The identity check stops the release of any player other than the current one from
        // clearing the reference.
        if (currentPlayer == mp) {
            currentPlayer = null;
        }
    }
    public interface OnClickListener{
        void onZanClick(String evaluate_id);
    }

}
