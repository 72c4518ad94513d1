/*
 * Stand-in for the speech recognition client (com.tencent.aai.AAIClient): the recognition server
 * can't be had here, so this client hears no audio and returns nothing unless a test's own call
 * feeds it. startAudioRecognize makes the request the current recognition and reports
 * onStartRecord; AAIClient.deliverText(text) then hands text to it as one voice segment
 * (onVoiceFlowStart, onSliceSuccess and onSegmentSuccess with the text, onVoiceFlowFinish; seq
 * counts from 0). stopAudioRecognize ends it with onStopRecord and onSuccess(all texts joined);
 * cancelAudioRecognize ends it with onStopRecord only. Callbacks run on the caller's thread.
 */
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

public class AAIClient {

    private static Recognition current;

    public AAIClient(Context context, int appid, int projectId, String secretId,
                     AbsCredentialProvider credentialProvider) throws ClientException {
        if (context == null || credentialProvider == null) {
            throw new ClientException("context and credentialProvider are required");
        }
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeTimeoutListener timeoutListener,
                                    AudioRecognizeConfiguration configuration) {
        Recognition recognition = new Recognition(request, resultListener, stateListener);
        synchronized (AAIClient.class) {
            current = recognition;
        }
        if (stateListener != null) {
            stateListener.onStartRecord(request);
        }
    }

    /** 结束识别并返回全部结果; 请求不在识别中时返回 false */
    public boolean stopAudioRecognize(int requestId) {
        Recognition recognition = take(requestId);
        if (recognition == null) {
            return false;
        }
        if (recognition.stateListener != null) {
            recognition.stateListener.onStopRecord(recognition.request);
        }
        if (recognition.resultListener != null) {
            recognition.resultListener.onSuccess(recognition.request, recognition.text.toString());
        }
        return true;
    }

    /** 取消识别, 不返回结果; 请求不在识别中时返回 false */
    public boolean cancelAudioRecognize(int requestId) {
        Recognition recognition = take(requestId);
        if (recognition == null) {
            return false;
        }
        if (recognition.stateListener != null) {
            recognition.stateListener.onStopRecord(recognition.request);
        }
        return true;
    }

    /** 把 text 作为一段识别结果交给当前识别; 没有进行中的识别时返回 false */
    public static boolean deliverText(String text) {
        Recognition recognition;
        synchronized (AAIClient.class) {
            recognition = current;
        }
        if (recognition == null) {
            return false;
        }
        int seq = recognition.nextSeq++;
        recognition.text.append(text);
        AudioRecognizeResult result = new AudioRecognizeResult(text);
        if (recognition.stateListener != null) {
            recognition.stateListener.onVoiceFlowStart(recognition.request, seq);
        }
        if (recognition.resultListener != null) {
            recognition.resultListener.onSliceSuccess(recognition.request, result, seq);
            recognition.resultListener.onSegmentSuccess(recognition.request, result, seq);
        }
        if (recognition.stateListener != null) {
            recognition.stateListener.onVoiceFlowFinish(recognition.request, seq);
        }
        return true;
    }

    private static synchronized Recognition take(int requestId) {
        if (current == null || current.request.getRequestId() != requestId) {
            return null;
        }
        Recognition recognition = current;
        current = null;
        return recognition;
    }

    private static class Recognition {
        final AudioRecognizeRequest request;
        final AudioRecognizeResultListener resultListener;
        final AudioRecognizeStateListener stateListener;
        final StringBuilder text = new StringBuilder();
        int nextSeq;

        Recognition(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                    AudioRecognizeStateListener stateListener) {
            this.resultListener = resultListener;
            this.stateListener = stateListener;
            this.request = request;
        }
    }
}
