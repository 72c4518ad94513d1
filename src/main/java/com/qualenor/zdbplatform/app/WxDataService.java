/*
 * A Retrofit call that form-POSTs appid, secret, code and grant_type to sns/oauth2/access_token,
 * resolved against the client's base URL, and returns the raw body.
 */
package com.qualenor.zdbplatform.app;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WxDataService {

    @FormUrlEncoded
    @POST("sns/oauth2/access_token")
    Call<ResponseBody> getWxTokneData(@Field("appid") String appid, @Field("secret") String secret, @Field("code") String code, @Field("grant_type") String grant_type);
}
