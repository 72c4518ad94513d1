/*
 * Stand-in for the speech recognition client's answer parser (com.tencent.aai.net.parser
 * .ResponseParser), used by the project's com.tencent.aai.net.NetworkTask.
 */
package com.tencent.aai.net.parser;

import com.tencent.aai.model.AAIResult;
import com.tencent.aai.net.exception.NetworkException;

import okhttp3.Response;

public interface ResponseParser<T extends AAIResult> {
    /** 将 HTTP 应答转为结果; 无法解析时抛出 NetworkException */
    T parse(Response response) throws NetworkException;
}
