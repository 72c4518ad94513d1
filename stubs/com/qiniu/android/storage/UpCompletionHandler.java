/*
 * Stand-in for the cloud storage client's upload callback (com.qiniu.android.storage
 * .UpCompletionHandler); the stand-in UploadManager calls it on the main looper.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** response 为 {"key":..., "hash":...}, 失败时为 null */
    void complete(String key, ResponseInfo info, JSONObject response);
}
