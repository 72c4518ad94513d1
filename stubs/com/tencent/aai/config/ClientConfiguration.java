/*
 * Stand-in for the speech recognition client's process-wide settings (com.tencent.aai.config
 * .ClientConfiguration): kept as given; the stand-in recogniser makes no requests.
 */
package com.tencent.aai.config;

public final class ClientConfiguration {

    private static boolean serverProtocolHttps = true;
    private static int maxAudioRecognizeConcurrentNumber = 2;
    private static int maxRecognizeSliceConcurrentNumber = 5;

    private ClientConfiguration() {
    }

    public static void setServerProtocolHttps(boolean https) {
        serverProtocolHttps = https;
    }

    public static void setMaxAudioRecognizeConcurrentNumber(int number) {
        maxAudioRecognizeConcurrentNumber = number;
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int number) {
        maxRecognizeSliceConcurrentNumber = number;
    }
}
