/*
 * Stand-in for the app-update helper's callback (com.vector.update_app.UpdateCallback):
 * UpdateAppManager.checkNewApp calls onBefore, then, on the main looper once the version JSON
 * (or an error) is in: onAfter, parseJson, and hasNewApp or noNewApp.
 */
package com.vector.update_app;

public abstract class UpdateCallback {

    /** 把服务器返回的 json 解析为 UpdateAppBean */
    protected abstract UpdateAppBean parseJson(String json);

    /** 有新版本; 替身不显示任何界面 */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    /** 没有新版本或请求失败 */
    protected void noNewApp(String error) {
    }

    /** 网络请求之前 */
    public void onBefore() {
    }

    /** 网络请求之后 */
    public void onAfter() {
    }
}
