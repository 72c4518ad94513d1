/*
 * Stand-in for the speech recognition client's network task callback (com.tencent.aai.net
 * .NetworkStateListener), called by the project's com.tencent.aai.net.NetworkTask.
 */
package com.tencent.aai.net;

import com.tencent.aai.model.AAIResult;
import com.tencent.aai.net.exception.NetworkException;

public interface NetworkStateListener {
    void onSend(RequestMessage requestMessage);

    void onResponse(RequestMessage requestMessage, AAIResult result);

    void onRetry(RequestMessage requestMessage, int retryTimes);

    void onFail(RequestMessage requestMessage, NetworkException networkException);

    void onHttpFail(RequestMessage requestMessage, int code, String message);

    void onCancel(RequestMessage requestMessage, boolean cancelSuccess);
}
