/*
 * Stand-in for the speech recognition client's request description (com.tencent.aai.net
 * .RequestMessage), used by the project's com.tencent.aai.net.NetworkTask: the address, headers
 * and body of one HTTP POST.
 */
package com.tencent.aai.net;

import java.util.Map;

import okhttp3.RequestBody;

public class RequestMessage {
    private final String serverUrl;
    private final Map<String, String> headers;
    private final RequestBody requestBody;

    public RequestMessage(String serverUrl, Map<String, String> headers, RequestBody requestBody) {
        this.serverUrl = serverUrl;
        this.headers = headers;
        this.requestBody = requestBody;
    }

    /** 完整的请求地址 */
    public String buildServerUrl() {
        return serverUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }
}
