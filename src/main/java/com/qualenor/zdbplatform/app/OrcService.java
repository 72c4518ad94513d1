/*
 * A Retrofit call that POSTs a given body to a bank card OCR path with a fixed Authorization
 * header and returns the raw response.
 */
package com.qualenor.zdbplatform.app;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OrcService {

    @Headers("Authorization: APPCODE YOUR_APPCODE")
    @POST("/rest/160601/ocr/ocr_bank_card.json")
    Call<ResponseBody> getOrcResult(@Body RequestBody body);
}
