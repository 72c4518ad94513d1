/*
 * Shows a bottom-right panel that transcribes speech live while also recording the session to a
 * file whose path comes from AudioFileFunc. onCreateView sets process-wide AAI client options,
 * builds the result, state and timeout listeners, starts recognition on a worker thread through
 * soundInput, starts file recording through the MediaRecordFunc singleton, and slides the view in.
 * Each recognition result is stored in resMap by sequence number, and the whole text is rebuilt
 * and posted to tv_content through the main-looper handler. The left button cancels recognition
 * and dismisses; the right button stops recognition and passes the shown text and file path to
 * OnItemSelectedListener.onOverClick.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;
import com.tencent.aai.model.type.AudioRecognizeTemplate;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.utils.record.AudioFileFunc;
import com.qualenor.zdbplatform.utils.record.MediaRecordFunc;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SpeakDialog extends DialogFragment{
    MediaRecorder mMediaRecorder;
    private TextView tv_content;
    private TextView tv_left;
    private TextView tv_right;
    /**
     * Must be set through SetOnItemClickListener before the right button is tapped, because that
     * click calls onOverClick on it directly.
     */
    OnItemSelectedListener listener;
    AAIClient aaiClient;
    /**
     * Null until stop() runs; stop() fills it from AudioFileFunc.getAMRFilePath(), and both
     * buttons call stop() before the path is handed on.
     */
    private String recordPath;
    /**
     * Bound to the main looper in onCreate, so recognition callbacks can update tv_content on the
     * UI thread whatever thread delivers them.
     */
    Handler handler;
    /**
     * Built by soundInput; stopSoundInput and cancleSoundInput read its request id on the calling
     * thread, so soundInput has to run before either of them.
     */
    AudioRecognizeRequest audioRecognizeRequest;
    AbsCredentialProvider credentialProvider;
    /**
     * Recognition text per sequence number. Insertion order fixes each sequence's position, and a
     * later put for the same key replaces its text in place: slices 0 "he", 0 "hello", then 1
     * "wor" leave {0="hello", 1="wor"}, shown as "hellowor".
     */
    LinkedHashMap<String, String> resMap = new LinkedHashMap<>();

    public void SetOnItemClickListener(OnItemSelectedListener listener)
    {
        this.listener = listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView starts recognition, because the result listener posts
        // every text update through it.
        handler=new Handler(getContext().getMainLooper());
        // One provider per fragment instance; soundInput passes it to the AAIClient it creates.
        credentialProvider =
                new LocalCredentialProvider("YOUR_SECRET_KEY");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(null);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM |Gravity.RIGHT;
        // With BOTTOM gravity, y lifts the window up from the bottom edge; at density 2.0 this is
        // 90 * 2 + 0.5 = 180.5, cast to 180 px.
        params.y=(int) dp2px(90); //设置好弹出的高度了
        win.setAttributes(params);

    }
    /**
     * Converts dp to px; the added 0.5 makes the caller's int cast round to nearest, e.g. 90 dp at
     * density 2.75 gives 247.5 + 0.5 = 248.
     */
    private float dp2px(float dpValue) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view=inflater.inflate(R.layout.dialog_speak,container);
        tv_content = view.findViewById(R.id.tv_content);
        tv_left = view.findViewById(R.id.tv_2);
        tv_right = view.findViewById(R.id.tv_right);
        // These setters are static and process-wide, and they run before soundInput creates the
        // client: HTTPS, at most 2 concurrent recognitions and at most 10 concurrent slice
        // requests.
        ClientConfiguration.setServerProtocolHttps(true);
        ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(2);
        ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(10);

        // dontHaveResult belongs to this listener instance: it is true at the start of each
        // segment and flips on the first non-empty slice text, so only that slice enters the
        // timing branch.
        AudioRecognizeResultListener    audioRecognizeResultlistener = new AudioRecognizeResultListener() {
            boolean dontHaveResult=true;
            @Override
            public void onSliceSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, final int seq) {
                if(dontHaveResult&&!TextUtils.isEmpty(result.getText())){
                    dontHaveResult=false;
                    Date curDate = new Date();
                    DateFormat df21 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                    String date21 = df21.format(curDate);
                    String.format("voice flow order = %d, receive first response in %s, result is = %s",
                            seq, date21, result.getText());
                }
                // Slices with the same seq overwrite each other, so the panel shows the latest
                // partial text for the current segment after the earlier segments.
                resMap.put(String.valueOf(seq), result.getText());
                // The message is built on the callback thread from the whole map, and only the
                // setText call is posted to the UI thread.
                final String msg = buildMessage(resMap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        tv_content.setText(msg);
                    }
                });
            }
            @Override
            public void onSegmentSuccess(AudioRecognizeRequest audioRecognizeRequest, final AudioRecognizeResult audioRecognizeResult, final int seq) {
                // A finished segment resets the flag for the next segment and writes the final
                // text for this seq over its partial slices.
                dontHaveResult=true;
                resMap.put(String.valueOf(seq), audioRecognizeResult.getText());
                final String msg = buildMessage(resMap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        tv_content.setText(msg);
                    }
                });
            }
            @Override
            public void onSuccess(final AudioRecognizeRequest request, final String result) {

            }
            @Override
            public void onFailure(AudioRecognizeRequest request, ClientException e, ServerException e1) {

            }
        };
        AudioRecognizeStateListener audioRecognizeStateListener = new AudioRecognizeStateListener() {


            @Override
            public void onStartRecord(AudioRecognizeRequest request) {

            }

            @Override
            public void onStopRecord(AudioRecognizeRequest request) {

            }

            @Override
            public void onVoiceFlowStartRecognize(AudioRecognizeRequest audioRecognizeRequest, int i) {

            }

            @Override
            public void onVoiceFlowFinishRecognize(AudioRecognizeRequest audioRecognizeRequest, int i) {

            }

            @Override
            public void onVoiceFlowStart(AudioRecognizeRequest request, int flowId) {
                Date curDate = new Date();
                DateFormat df21 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                String date21 = df21.format(curDate);
                String.format("voice flow order = %d, start in %s", flowId, date21);
            }
            @Override
            public void onVoiceFlowFinish(AudioRecognizeRequest request, int flowId) {
                Date curDate = new Date();
                DateFormat df21 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                String date21 = df21.format(curDate);
                String.format("voice flow order = %d, stop in %s", flowId, date21);
            }
            @Override
            public void onVoiceVolume(AudioRecognizeRequest request, int volume) {
            }
        };
        AudioRecognizeTimeoutListener audioRecognizeTimeoutListener =new AudioRecognizeTimeoutListener() {
            @Override
            public void onFirstVoiceFlowTimeout(AudioRecognizeRequest request) {

            }

            @Override
            public void onNextVoiceFlowTimeout(AudioRecognizeRequest request) {

            }
        };
        // soundInput starts recognition on its own thread, so file recording in record() begins
        // without waiting for it.
        soundInput(audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeTimeoutListener);
        record();
        startUpAnimation(view);
        // Cancel path: recognition is cancelled rather than stopped, file recording ends and
        // recordPath is set, then the dialog closes without calling the listener.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleSoundInput();
                stop();
                getDialog().dismiss();
            }
        });
        // Confirm path: the text passed on is what tv_content shows at tap time, since
        // stopSoundInput only starts a thread; the dialog is not dismissed here.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSoundInput();
                stop();
                listener.onOverClick(tv_content.getText().toString(),recordPath);
            }
        });
        return view;
    }
    /**
     * 开启动画(从右侧滑入屏幕效果)
     *
     * */
    private void startUpAnimation(View view) {
        // X moves from one view width to 0 while Y stays put; a 300 px wide view starts 300 px
        // right of its place and arrives after 400 ms, and fill-after keeps the end position.
        TranslateAnimation upAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,0.0f);
        upAnimation.setDuration(400);
        upAnimation.setFillAfter(true);
        upAnimation.setFillEnabled(true);
        view.startAnimation(upAnimation);
    }
    /**
     * 开启动画(将控件从当前位置移动到屏幕最下方)
     *
     * */
    private void startDownAnimation(View view) {
        // Y moves from 0 to one view height, so a 200 px tall view drops 200 px over 400 ms.
        TranslateAnimation downAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,1.0f);
        downAnimation.setDuration(400);
        downAnimation.setFillAfter(true);
        downAnimation.setFillEnabled(true);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing only at the end lets the slide play out before the window goes away.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(downAnimation);
    }
    /**
     * onOverClick receives the recognized text and the recorded file path; this class calls only
     * onOverClick.
     */
    public interface OnItemSelectedListener{
        void onOverClick(String content,String path);
        void onCancleClick();
    }
    /**
     * Appends result to whatever tv_content already shows, e.g. "abc" plus "def" becomes "abcdef";
     * before onCreateView sets tv_content it does nothing. The current text is read on the calling
     * thread and only setText runs on the UI thread.
     */
    public void setResult(final String result) {
        if(tv_content!=null){
            String resultString =result;
            String textContent = tv_content.getText().toString();
            if (!TextUtils.isEmpty(textContent)) {
                resultString = textContent + result;
            }
            final String finalContent = resultString;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_content.setText(finalContent);
                }
            });
        }
    }
    public void soundInput(final AudioRecognizeResultListener audioRecognizeResultlistener,final AudioRecognizeStateListener audioRecognizeStateListener,
                           final AudioRecognizeTimeoutListener audioRecognizeTimeoutListener){
        AudioRecordDataSource source = new AudioRecordDataSource();
        AudioRecognizeRequest.Builder builder = new AudioRecognizeRequest.Builder();
        // Each call builds a fresh request with a new PCM source, replacing the request whose id
        // stop and cancel read.
        audioRecognizeRequest = builder.pcmAudioDataSource(new AudioRecordDataSource()).template(new AudioRecognizeTemplate(1,0,0)).build();
        // Declared final so the worker thread below can capture it.
        final AudioRecognizeConfiguration audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
                .enableAudioStartTimeout(false).
                        enableAudioEndTimeout(false).enableSilentDetect(true)
                .minAudioFlowSilenceTime(1000)//语音流识别时的最小静音时长
                .maxAudioFlowSilenceTime(10000)//语音流识别时的最大静音时长
                .maxAudioStartSilenceTime(10000)//语音流识别时最大起始静音时长
                .minVolumeCallbackTime(80)//回调音量大小的时间间隔
                .sensitive(2.0f)
                .build();
        // The client is created once and reused by later calls; if its constructor throws,
        // aaiClient stays null and the worker thread skips starting recognition.
        if(aaiClient == null) {
            try {
                aaiClient = new AAIClient(getActivity(), 0, 0, "YOUR_SECRET_ID", credentialProvider);
            } catch (ClientException e) {
                e.printStackTrace();
            }
        }

        // startAudioRecognize runs off the UI thread; results then arrive through the three
        // listeners passed in.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(aaiClient != null){
                    aaiClient.startAudioRecognize(audioRecognizeRequest,audioRecognizeResultlistener, audioRecognizeStateListener,audioRecognizeTimeoutListener, audioRecognizeConfiguration);
                }
            }
        }).start();

    }

    /**
     * Asks the client to stop the current request by id on a new thread; does nothing if the
     * client was never created.
     */
    public void stopSoundInput() {
        final int requestId = audioRecognizeRequest.getRequestId();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(aaiClient != null){
                    aaiClient.stopAudioRecognize(requestId);
                }

            }
        }).start();
    }
    /**
     * Same shape as stopSoundInput but calls cancelAudioRecognize; onDestroy calls it too, so it
     * also runs after a button has already ended the request.
     */
    public void cancleSoundInput(){
        final int requestId = audioRecognizeRequest.getRequestId();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(aaiClient != null){
                    aaiClient.cancelAudioRecognize(requestId);
                }
            }
        }).start();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels recognition and ends the file recorder so neither outlives the fragment.
        cancleSoundInput();
        stop();
    }
    /**
     * Starts file recording through the shared MediaRecordFunc instance; stop() ends it and
     * records the file path.
     */
    private void record() {
        MediaRecordFunc mRecord_1 = MediaRecordFunc.getInstance();
        mRecord_1.startRecordAndFile();
    }

    /**
     * Stops the shared recorder before reading the path, so recordPath names the file just
     * finished.
     */
    private void stop() {
        MediaRecordFunc mRecord_1 = MediaRecordFunc.getInstance();
        mRecord_1.stopRecordAndFile();
        recordPath = AudioFileFunc.getAMRFilePath();
        long size = mRecord_1.getRecordFileSize();
        File file = new File(recordPath);


    }
    /**
     * Joins values in the map's iteration order with no separator; an empty map gives an empty
     * string, and a null value appears as the text "null".
     */
    private String buildMessage(Map<String, String> result) {
        StringBuffer stringBuffer = new StringBuffer();
        //按顺序拼接各段识别结果
        Iterator<Map.Entry<String, String>> iter = result.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> next = iter.next();
            String value = next.getValue();
            stringBuffer.append("" + value);
        }
        return stringBuffer.toString();
    }
}
