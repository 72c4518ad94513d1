/*
 * Stand-in for the app-update helper (com.vector.update_app.UpdateAppManager). checkNewApp asks
 * the update address for the version JSON through the app's own HttpManager (GET, or POST when
 * setPost(true)) with the given params and hands the answer to the app's UpdateCallback on the
 * main looper: onAfter, then parseJson, then hasNewApp when the bean says update "Yes", else
 * noNewApp; a failed request gives onAfter and noNewApp(error). It shows nothing itself and
 * downloads nothing (target path and notification settings are only kept).
 */
package com.vector.update_app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean post;
    private final Map<String, String> params;
    private final String targetPath;
    private final boolean dismissNotificationProgress;

    private UpdateAppManager(Builder builder) {
        this.activity = builder.activity;
        this.httpManager = builder.httpManager;
        this.updateUrl = builder.updateUrl;
        this.post = builder.post;
        this.params = builder.params;
        this.targetPath = builder.targetPath;
        this.dismissNotificationProgress = builder.dismissNotificationProgress;
    }

    public void checkNewApp(final UpdateCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        UpdateAppBean bean = callback.parseJson(result);
                        if (bean != null && bean.isUpdate()) {
                            callback.hasNewApp(bean, UpdateAppManager.this);
                        } else {
                            callback.noNewApp("没有新版本");
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        callback.noNewApp(error);
                    }
                });
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private String targetPath;
        private boolean dismissNotificationProgress;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** true: POST 请求, false: GET 请求 */
        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** apk 下载目录 */
        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        /** 下载时不显示通知栏进度 */
        public Builder dismissNotificationProgress() {
            this.dismissNotificationProgress = true;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
