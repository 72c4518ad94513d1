/*
 * Stand-in for the app-update helper's network interface (com.vector.update_app.HttpManager):
 * the app supplies the implementation (utils.UpdateAppHttpUtil); UpdateAppManager asks the
 * update address through it for the version JSON.
 */
package com.vector.update_app;

import java.util.Map;

public interface HttpManager {

    /** GET url?params; the answer body or the error goes to callBack */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** POST params as a form to url; the answer body or the error goes to callBack */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
