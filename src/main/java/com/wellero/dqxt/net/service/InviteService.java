package com.wellero.dqxt.net.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InviteService {

    @GET("invite/info")
    Observable<ResponseInfo<JsonObject>> getInviteInfo(@Query("userid") String userid);

    @GET("invite/list")
    Observable<ResponseInfo<JsonArray>> getInvites(@Query("userid") String userid);

    @GET("reward/detail")
    Observable<ResponseInfo<JsonObject>> getReward(@Query("userid") String userid);

    @POST("reward/receive")
    Observable<ResponseInfo<String>> receive(@Query("userid") String userid, @Query("type") String type);
}
