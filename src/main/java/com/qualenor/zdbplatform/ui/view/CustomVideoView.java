package com.qualenor.zdbplatform.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 能告诉外面“开始播放 / 暂停”的 VideoView。
 */
public class CustomVideoView extends VideoView {

    private PlayPauseListener listener;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (listener != null) {
            listener.onPause();
        }
    }

    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }
}
