/*
 * Shows each reply to an evaluation as "name: content", plus a play button only when the reply has
 * a recording URL. Every tap on the button plays the recording through its own new MediaPlayer.
 * That player is prepared asynchronously, starts once prepared and releases itself on completion
 * or error.
 */
package com.qualenor.zdbplatform.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.evaluate_detail.Replays;

import java.io.IOException;
import java.util.List;

public class ReplaysAdapter extends BaseQuickAdapter<Replays, BaseViewHolder> {

    public ReplaysAdapter(int resid, List data) {
        super(resid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Replays item) {
        // 在这里实现控件绑定数据,辅助方法
        helper.setText(R.id.tv_name, item.getReply_user_name()+": " );
        helper.setText(R.id.tv_reason, item.getReply_content());
        ImageView iv_record_play= helper.getView(R.id.iv_record_play);
        // Declared final so the click listener below can capture it.
        final String recordUrl=item.getReply_video_url();
        if (TextUtils.isEmpty(recordUrl)){
            iv_record_play.setVisibility(View.GONE);
        }else {
            iv_record_play.setVisibility(View.VISIBLE);
        }
        // The listener is attached in both cases; a GONE button cannot be tapped, so it only
        // matters when a URL exists.
        iv_record_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playMedia(recordUrl);
            }
        });

    }
    private void playMedia(String recordUrl) {

        // Each call owns its player, and the listeners below are what free it.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recordUrl);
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
                    // Returning true marks the error as handled, so the completion listener is not
                    // called as well.
                    return true;
                }
            });
            // prepareAsync returns at once; playback waits for onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // setDataSource failed with an IOException, so the player is released here since no
            // listener will ever fire.
            mediaPlayer.release();
        }
    }
}
