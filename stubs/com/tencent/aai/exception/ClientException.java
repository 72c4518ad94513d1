/*
 * Stand-in for the speech recognition client's local error (com.tencent.aai.exception
 * .ClientException).
 */
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
