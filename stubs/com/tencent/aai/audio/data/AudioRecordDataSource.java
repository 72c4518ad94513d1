/*
 * Stand-in for the speech recognition client's microphone PCM source (com.tencent.aai.audio.data
 * .AudioRecordDataSource). The stand-in recogniser (see AAIClient) takes its text from a test's
 * call rather than from audio, so this source opens no microphone.
 */
package com.tencent.aai.audio.data;

public class AudioRecordDataSource {
}
