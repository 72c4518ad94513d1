/*
 * Stand-in for the speech recognition client's network error kinds (com.tencent.aai.net.exception
 * .NetworkExceptionType), used by the project's com.tencent.aai.net.NetworkTask.
 */
package com.tencent.aai.net.exception;

public enum NetworkExceptionType {
    SERVER_CONNECT_FAILED("服务器连接失败");

    private final String message;

    NetworkExceptionType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
