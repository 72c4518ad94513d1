/*
 * Stand-in for the push service's pass-through message (com.igexin.sdk.message.GTTransmitMessage):
 * the app-defined payload bytes of a message, with its task and message ids.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
