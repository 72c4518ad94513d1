/*
 * Stand-in for the speech recognition client's recognised text (com.tencent.aai.model
 * .AudioRecognizeResult).
 */
package com.tencent.aai.model;

public class AudioRecognizeResult extends AAIResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
