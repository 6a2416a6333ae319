/*
 * Retrofit endpoints that list a user's invites as a raw JsonArray and claim a reward by type,
 * answering a string.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonArray;
import com.jiang.common.imgsel.ResponseInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InviteService {

    @GET("invite/list")
    Observable<ResponseInfo<JsonArray>> getInvites(@Query("userid") String userid);

    /**
     * Both parameters go in the URL query even though this is a POST, so the body is empty.
     */
    @POST("reward/receive")
    Observable<ResponseInfo<String>> receive(@Query("userid") String userid, @Query("type") String type);
}
