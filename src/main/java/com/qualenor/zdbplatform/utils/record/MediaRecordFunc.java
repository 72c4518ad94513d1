package com.qualenor.zdbplatform.utils.record;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 用 MediaRecorder 录制 AMR 音频到 AudioFileFunc.getAMRFilePath()
 */
public class MediaRecordFunc {
    private static final String TAG = "MediaRecordFunc";
    private static MediaRecordFunc mInstance;

    private boolean isRecord = false;
    private MediaRecorder mMediaRecorder;

    private MediaRecordFunc() {
    }

    public synchronized static MediaRecordFunc getInstance() {
        if (mInstance == null) {
            mInstance = new MediaRecordFunc();
        }
        return mInstance;
    }

    /**
     * 开始录音(已在录音时不处理)
     */
    public void startRecordAndFile() {
        if (isRecord) {
            return;
        }
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(AudioFileFunc.getAMRFilePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecord = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecordAndFile: ", e);
            releaseRecorder();
        }
    }

    /**
     * 停止录音并保存文件
     */
    public void stopRecordAndFile() {
        if (mMediaRecorder != null) {
            if (isRecord) {
                try {
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    Log.e(TAG, "stopRecordAndFile: ", e);
                }
            }
            releaseRecorder();
        }
        isRecord = false;
    }

    /**
     * 录音文件的大小(字节)
     */
    public long getRecordFileSize() {
        return new File(AudioFileFunc.getAMRFilePath()).length();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }
}
