/*
 * Runs one HTTP POST as a Callable on a supplied ExecutorService, parses a 2xx response into an
 * AAIResult with the ResponseParser, and reports each state change to an optional
 * NetworkStateListener. start submits the task. call builds the URL, headers and body from
 * RequestMessage, executes the request synchronously with OkHttp, and routes the outcome to
 * handleOnResponse, handleOnFail, handleOnHttpFail or handleOnRetry. A retry calls call again on
 * the same thread, up to two extra attempts. cancel may run on another thread and acts on the call
 * and future fields that call and start set.
 */
package com.tencent.aai.net;

import com.tencent.aai.log.AAILogger;
import com.tencent.aai.model.AAIResult;
import com.tencent.aai.net.exception.NetworkException;
import com.tencent.aai.net.exception.NetworkExceptionType;
import com.tencent.aai.net.parser.ResponseParser;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 这个类代表了一次网络请求任务
 * 泛型T限定返回类型
 * 网络请求在线程池中通过 Callable 的方式执行
 */
public class NetworkTask<T extends AAIResult> implements Callable<T> {

    private final Logger logger = LoggerFactory.getLogger(NetworkTask.class);

    /**
     * Assigned only after a successful parse. handleOnRetry reads it to decide whether another
     * attempt is allowed.
     */
    private T result;
    // 记录网络请求执行过程中的异常信息
    private NetworkException networkException;
    // 记录可执行网络请求任务的状态
    private NetworkTaskState taskState;
    // 记录可执行网络请求任务是否取消
    private boolean cancelled = false;
    // okhttp 框架的call类
    private Call call;
    // 请求结果parser
    private final ResponseParser<T> responseParser;
    // 线程池
    private final ExecutorService executorService;
    // okhttp client类
    private final OkHttpClient okHttpClient;

    // 提交到线程池后的任务句柄
    private Future<T> future;
    // 记录网络请求体message
    private final RequestMessage requestMessage;
    // 网络请求状态回调
    private NetworkStateListener networkStateListener;

    // 记录本次网络任务已重试的次数
    private int currentRetryTimes = 0;
    // 限定网络任务执行的最大重试次数
    private final int maxRetryTimes = 2;

    /**
     * 初始化网络请求任务
     */
    public NetworkTask(ExecutorService executorService,
                       OkHttpClient okHttpClient,
                       RequestMessage requestMessage,
                       ResponseParser<T> responseParser) {
        this.executorService = executorService;
        this.okHttpClient = okHttpClient;
        this.requestMessage = requestMessage;
        this.responseParser = responseParser;

        // 初始化网络请求任务的状态,当调用call()时才会正式执行
        this.taskState = NetworkTaskState.WAITING;
    }

    /**
     * 设置网络请求状态的回调监听
     */
    public void setNetworkStateListener(NetworkStateListener networkStateListener) {
        this.networkStateListener = networkStateListener;
    }

    /**
     * 开始执行可执行网络任务
     * 通过 submit()提交任务给线程池执行处理
     * 任务提交之后立即返回,返回值为当前已记录的result
     */
    public T start() throws NetworkException {
        // The Future is kept so that cancel can interrupt the worker. The request's outcome
        // reaches callers through the listener, not through this method's return value.
        future = executorService.submit(this);
        return result;
    }

    /**
     * 外部手动设置网络任务取消
     */
    public boolean cancel() {
        boolean cancelledSuccess = false;
        if (cancelled) { // 已经取消过
            AAILogger.warn(logger, "the network task has been cancelled before..");
        } else {
            // The flag is set before the call is cancelled, so the IOException or HTTP error that
            // the cancellation causes makes call return without retrying.
            cancelled = true;

            // 如果网络请求已发出,则取消call
            if (call != null) {
                call.cancel();
            }

            // 如果网络请求任务处于执行状态,则取消future
            // 但是如果请求已完成则不能够取消
            if (future != null) {
                // cancel(true) interrupts the worker thread. It returns false once the task has
                // already completed.
                cancelledSuccess = future.cancel(true);
            }

            // This runs even when cancelling failed, so a finished task still moves to CANCEL and
            // the listener receives cancelSuccess false.
            handleOnCancel(cancelledSuccess);

            if (future != null && future.isCancelled()) {
                AAILogger.info(logger, "the network cancelled success..");
            } else {
                AAILogger.info(logger, "the network cancelled failed..");
            }
        }
        return cancelledSuccess;
    }

    /**
     * 处理网络请求任务开始发送时的状态响应
     * 修改网络状态为SENDING
     * 回调onSend()方法
     */
    private void handleOnSend(){
        taskState = NetworkTaskState.SENDING;
        if (networkStateListener != null) {
            networkStateListener.onSend(requestMessage);
        }
    }

    /**
     * 处理网络请求任务请求成功的状态响应
     * 修改网络状态为SUCCEED
     * 回调onResponse()方法
     */
    private void handleOnResponse(T aaiResult) {
        AAILogger.info(logger, "handle on response in network task.");
        taskState = NetworkTaskState.SUCCEED;
        if (networkStateListener != null) {
            networkStateListener.onResponse(requestMessage, aaiResult);
        }
    }

    /**
     * 处理网络请求任务请求重试的状态响应
     * 当重试次数未超过最大重试次数且result为null(请求任务未成功)时,重试次数+1并重新请求,否则按失败处理
     * 修改网络状态为RETRY
     * 回调onRetry()方法
     */
    private void handleOnRetry(NetworkException networkException) {
        AAILogger.debug(logger, "handle on retry. times = " + currentRetryTimes);
        // Setting RETRY replaces the FAILED state left by handleOnHttpFail, which lets the nested
        // call pass its state gate.
        if (taskState != NetworkTaskState.RETRY) {
            taskState = NetworkTaskState.RETRY;
        }

        // With maxRetryTimes 2, a request is sent at most three times: failures seen with the
        // count at 0 or 1 retry, and a failure with the count at 2 goes to handleOnFail. Each
        // retry is a nested call whose return value is discarded, so a success on a retry shows
        // only through result and onResponse, while the outer call returns null.
        if (currentRetryTimes < maxRetryTimes && result == null) {
            currentRetryTimes++;

            if (networkStateListener != null) {
                networkStateListener.onRetry(requestMessage, currentRetryTimes);
            }

            // 这里对网络任务请求再进行一次请求
            call();
        } else {
            handleOnFail(networkException);
        }
    }

    /**
     * 处理网络请求请求任务失败的状态响应
     * 修改网络状态为FAILED
     * 回调onFail()方法
     */
    private void handleOnFail(NetworkException networkException) {
        taskState = NetworkTaskState.FAILED;
        if (networkStateListener != null) {
            networkStateListener.onFail(requestMessage, networkException);
        }

        this.networkException = networkException;
    }

    /**
     * 处理网络请求请求任务失败的httpcode状态响应
     * 修改网络状态为FAILED
     * 回调onHttpFail()方法
     */
    private void handleOnHttpFail(int code, String message) {
        // call reports an HTTP error here as FAILED first and then passes it to handleOnRetry
        // unless cancelled. The listener therefore sees onHttpFail before onRetry or onFail.
        taskState = NetworkTaskState.FAILED;
        if (networkStateListener != null) {
            networkStateListener.onHttpFail(requestMessage, code, message);
        }
    }

    /**
     * 处理网络请求请求任务被取消的状态响应
     * 修改网络状态为CANCEL
     * 回调onCancel()方法
     */
    private void handleOnCancel(boolean cancelSuccess) {
        taskState = NetworkTaskState.CANCEL;
        if (networkStateListener != null) {
            networkStateListener.onCancel(requestMessage, cancelSuccess);
        }
    }

    public NetworkTaskState getTaskState() {
        return taskState;
    }

    public RequestMessage getRequestMessage() {
        return requestMessage;
    }

    /**
     * 在子线程中执行网络请求
     * callable的call方法将在线程池中运行
     * Callable配合future使用,future的返回值就是call的返回值
     */
    @Override
    public T call() {
        // 只有等待执行或重试中的任务才会发送请求
        if (taskState == NetworkTaskState.WAITING || taskState == NetworkTaskState.RETRY) {
            // Only the first attempt reports onSend; retries arrive in the RETRY state and skip
            // it.
            if (taskState == NetworkTaskState.WAITING) {
                handleOnSend();  // 通知开始发送网络请求
            }

            // 组装出http的完整URL地址,请求头和请求体
            String url = requestMessage.buildServerUrl();
            AAILogger.info(logger, url);
            Headers headers = Headers.of(requestMessage.getHeaders());
            AAILogger.info(logger, headers.toString());

            RequestBody requestBody = requestMessage.getRequestBody();
            // Every request is sent as a POST with the body taken unchanged from RequestMessage.
            Request httpRequest = new Request.Builder().url(url).headers(headers).post(requestBody).build();

            AAILogger.debug(logger, "prepare send a http request.");
            Response response = null;
            T aaiResult = null;
            try {
                // 这里选用同步执行方式, 直接获取到http response
                call = okHttpClient.newCall(httpRequest);
                response = call.execute();
                // A null response is retried without checking cancelled, unlike the HTTP error and
                // IOException paths.
                if (response == null) {
                    AAILogger.warn(logger, "the server response is null.");
                    // 重试
                    handleOnRetry(new NetworkException(NetworkExceptionType.SERVER_CONNECT_FAILED));
                    return null;
                }

                if (response.isSuccessful()) {
                    // http 2xx success
                    AAILogger.info(logger, "http response is success..");
                    try {
                        // The parser must read what it needs before the finally block closes the
                        // body. A parse failure fails the task at once, with no retry.
                        aaiResult = responseParser.parse(response);
                    } catch (NetworkException networkException) {
                        AAILogger.warn(logger, "transfer http response to aai result failed..");
                        handleOnFail(networkException);
                        return null;
                    }
                    handleOnResponse(aaiResult);
                } else {
                    // http code error
                    AAILogger.error(logger, "HTTP code is error, code=" + response.code() + ", message=" + response.message());
                    handleOnHttpFail(response.code(), response.message());

                    if (cancelled) { // 如果被取消,则不会进行重试操作
                        return null;
                    }

                    // 默认对http code都进行重试
                    handleOnRetry(new NetworkException(response.code(), response.message()));
                    return null;
                }
            } catch (IOException ioException) {
                if (cancelled) {
                    return null;
                }
                ioException.printStackTrace();
                AAILogger.warn(logger, "task execute with exception, the network task is retry..");
                handleOnRetry(new NetworkException(NetworkExceptionType.SERVER_CONNECT_FAILED));
                return null;
            } finally {
                if (response != null) {
                    // Runs on every exit from the try, including the early returns, so each
                    // non-null response body is closed.
                    response.body().close();
                }
            }
            // result is set only here, after the response was successful and parsed without error.
            result = aaiResult;
            return aaiResult;
        } else {
            // Reached when the task is SENDING, SUCCEED, CANCEL or FAILED, for example when a
            // finished task is submitted again.
            AAILogger.info(logger, "the network task has been executed or is not retrying..");
        }
        return null;
    }

    /**
     * A task moves from WAITING to SENDING and then to SUCCEED or FAILED, passing through RETRY
     * between failed attempts. cancel can set CANCEL at any point. The numeric codes and
     * descriptions are exposed only through the getters.
     */
    enum NetworkTaskState {
        WAITING(0, "waiting"),
        SENDING(1, "sending"),
        SUCCEED(2, "succeed"),
        CANCEL(3, "cancel"),
        RETRY(4, "retry"),
        FAILED(5, "failed");

        private final int code;
        private final String desc;

        NetworkTaskState(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
