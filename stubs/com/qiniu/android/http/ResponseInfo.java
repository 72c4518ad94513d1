/*
 * Stand-in for the cloud storage client's upload outcome (com.qiniu.android.http.ResponseInfo):
 * the HTTP status of the upload (-1 when no HTTP answer came: bad address, unreadable file,
 * network error) and the error text, null on success.
 */
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** 上传成功: 2xx 且无错误 */
    public boolean isOK() {
        return statusCode >= 200 && statusCode < 300 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: statusCode:" + statusCode + ", error:" + error + "}";
    }
}
