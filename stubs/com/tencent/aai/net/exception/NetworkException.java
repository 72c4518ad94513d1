/*
 * Stand-in for the speech recognition client's network error (com.tencent.aai.net.exception
 * .NetworkException): either a kind of failure or an HTTP code and message.
 */
package com.tencent.aai.net.exception;

public class NetworkException extends Exception {
    private final NetworkExceptionType type;
    private final int code;

    public NetworkException(NetworkExceptionType type) {
        super(type.getMessage());
        this.type = type;
        this.code = -1;
    }

    /** HTTP 错误: code 为 HTTP 状态码 */
    public NetworkException(int code, String message) {
        super(message);
        this.type = null;
        this.code = code;
    }

    public NetworkExceptionType getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
