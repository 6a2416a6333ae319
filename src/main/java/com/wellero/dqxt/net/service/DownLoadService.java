/*
 * Returns plain Retrofit Calls rather than Observables, so callers enqueue or execute them
 * themselves.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DownLoadService {

    @GET("file/preview")
    Call<ResponseInfo<JsonObject>> previewBypppid(@Query("pppid") int pppid);

    /**
     * A raw ResponseBody call fits RetrofitCallback, which needs its body type to be ResponseBody.
     */
    @GET("file/download")
    Call<ResponseBody> downloadBypppid(@Query("pppid") int pppid);
}
