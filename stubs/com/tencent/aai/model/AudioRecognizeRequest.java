/*
 * Stand-in for the speech recognition client's request (com.tencent.aai.model
 * .AudioRecognizeRequest): the audio source and template of one recognition, with a process-wide
 * unique request id.
 */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.model.type.AudioRecognizeTemplate;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int requestId;
    private final AudioRecordDataSource dataSource;
    private final AudioRecognizeTemplate template;

    private AudioRecognizeRequest(Builder builder) {
        this.requestId = NEXT_ID.getAndIncrement();
        this.dataSource = builder.dataSource;
        this.template = builder.template;
    }

    public int getRequestId() {
        return requestId;
    }

    public static class Builder {
        private AudioRecordDataSource dataSource;
        private AudioRecognizeTemplate template;

        /** PCM 音频来源 */
        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder template(AudioRecognizeTemplate template) {
            this.template = template;
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(this);
        }
    }
}
