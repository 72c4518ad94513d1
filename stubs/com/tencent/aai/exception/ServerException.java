/*
 * Stand-in for the speech recognition client's server-side error (com.tencent.aai.exception
 * .ServerException): an error code and message from the recognition server.
 */
package com.tencent.aai.exception;

public class ServerException extends Exception {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
