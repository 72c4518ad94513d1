/*
 * OkHttp interceptor that passes each request on unchanged. When the response status is 403, it
 * sends the user to LoginActivity and stores the logged-out flag. The response itself is returned
 * as received, so callers still see the 403.
 */
package com.qualenor.zdbplatform.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UnAuthorizationInterceptor implements Interceptor {
    BaseApplication mBaseApplication;
    static Activity mActivity;

    @Override
    public Response intercept(Chain chain) throws IOException {
        mBaseApplication = BaseApplication.getInstances();
        // The request goes out first, and the redirect logic runs only after a response arrives.
        // An IOException from proceed propagates without touching the login state.
        Response response = chain.proceed(chain.request());

        // 403：登录失效，跳转到登录页
        if (response.code() == 403) {
            // The activity that is current when the response arrives is used. With none left, no
            // screen opens and only the logged-out state is stored.
            Activity activity = BaseApplication.getCurrentActivity();
            // From MainActivity, the login screen replaces it, since MainActivity is finished. Any
            // other activity stays on the back stack, and LoginActivity gets the unauthorized flag
            // extra.
            if (activity instanceof MainActivity) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            } else if (activity != null) {
                Log.d("TAG", "intercept: ==" + activity.getLocalClassName());
                activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("flag", LoginActivity.FLAG_UNAUTHORIZED));
            }
            // Runs on every 403, whether or not an activity was found. It needs
            // PreferenceManager.init to have run first, otherwise getInstance throws.
            PreferenceManager.getInstance().setIsLogin(false);
        }

        return response;
    }


}
