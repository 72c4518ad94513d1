/*
 * Stand-in for the speech recognition client's silence-timeout callback (com.tencent.aai.listener
 * .AudioRecognizeTimeoutListener). The stand-in recogniser hears no audio and never times out.
 */
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeTimeoutListener {
    void onFirstVoiceFlowTimeout(AudioRecognizeRequest request);

    void onNextVoiceFlowTimeout(AudioRecognizeRequest request);
}
