/*
 * Stand-in for the speech recognition client's recognition settings (com.tencent.aai.model.type
 * .AudioRecognizeConfiguration): timeouts, silence detection (times in milliseconds) and
 * sensitivity. The stand-in recogniser hears no audio, so it keeps them only.
 */
package com.tencent.aai.model.type;

public class AudioRecognizeConfiguration {
    private final boolean audioStartTimeout;
    private final boolean audioEndTimeout;
    private final boolean silentDetect;
    private final int minAudioFlowSilenceTime;
    private final int maxAudioFlowSilenceTime;
    private final int maxAudioStartSilenceTime;
    private final int minVolumeCallbackTime;
    private final float sensitive;

    private AudioRecognizeConfiguration(Builder b) {
        this.audioStartTimeout = b.audioStartTimeout;
        this.audioEndTimeout = b.audioEndTimeout;
        this.silentDetect = b.silentDetect;
        this.minAudioFlowSilenceTime = b.minAudioFlowSilenceTime;
        this.maxAudioFlowSilenceTime = b.maxAudioFlowSilenceTime;
        this.maxAudioStartSilenceTime = b.maxAudioStartSilenceTime;
        this.minVolumeCallbackTime = b.minVolumeCallbackTime;
        this.sensitive = b.sensitive;
    }

    public static class Builder {
        private boolean audioStartTimeout = true;
        private boolean audioEndTimeout = true;
        private boolean silentDetect = true;
        private int minAudioFlowSilenceTime = 1000;
        private int maxAudioFlowSilenceTime = 10000;
        private int maxAudioStartSilenceTime = 10000;
        private int minVolumeCallbackTime = 80;
        private float sensitive = 1.0f;

        public Builder enableAudioStartTimeout(boolean enable) {
            this.audioStartTimeout = enable;
            return this;
        }

        public Builder enableAudioEndTimeout(boolean enable) {
            this.audioEndTimeout = enable;
            return this;
        }

        public Builder enableSilentDetect(boolean enable) {
            this.silentDetect = enable;
            return this;
        }

        public Builder minAudioFlowSilenceTime(int millis) {
            this.minAudioFlowSilenceTime = millis;
            return this;
        }

        public Builder maxAudioFlowSilenceTime(int millis) {
            this.maxAudioFlowSilenceTime = millis;
            return this;
        }

        public Builder maxAudioStartSilenceTime(int millis) {
            this.maxAudioStartSilenceTime = millis;
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            this.minVolumeCallbackTime = millis;
            return this;
        }

        public Builder sensitive(float sensitive) {
            this.sensitive = sensitive;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration(this);
        }
    }
}
