/*
 * Stand-in for the speech recognition client's recognition template (com.tencent.aai.model.type
 * .AudioRecognizeTemplate): engine model, result type and voice format codes. The stand-in
 * recogniser keeps them only.
 */
package com.tencent.aai.model.type;

public class AudioRecognizeTemplate {
    private final int engineModelType;
    private final int resType;
    private final int voiceFormat;

    public AudioRecognizeTemplate(int engineModelType, int resType, int voiceFormat) {
        this.engineModelType = engineModelType;
        this.resType = resType;
        this.voiceFormat = voiceFormat;
    }
}
