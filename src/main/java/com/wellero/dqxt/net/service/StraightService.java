/*
 * Declares the Retrofit calls for straight records: a filtered, paged list returned as raw JSON,
 * one form by id, and a form-encoded save of an id, a status and a cells string. Each returns an
 * Observable that the caller composes and subscribes to.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.StraightFormBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StraightService {

    /**
     * status is a boxed Integer, so passing null makes Retrofit leave that query parameter out.
     */
    @GET("straight/list")
    Observable<ResponseInfo<JsonObject>> getList(@Query("pagenum") int pagenum, @Query("pagesize") int pagesize,
                                                 @Query("keyword") String keyword, @Query("status") Integer status, @Query("time") String time);

    @GET("straight/form")
    Observable<ResponseInfo<StraightFormBean>> getForm(@Query("id") int id);

    @FormUrlEncoded
    @POST("straight/save")
    Observable<ResponseInfo<Object>> saveForm(@Field("id") int id, @Field("status") int status, @Field("cells") String cells);
}
