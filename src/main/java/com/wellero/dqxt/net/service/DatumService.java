/*
 * Retrofit endpoints for plans, media detail, paged media comments, adding a comment and saving a
 * play record.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CommentBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.model.VideoDetailModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DatumService {

    @GET("plan/list")
    Observable<ResponseInfo<List<JsonObject>>> getPlan(@Query("userid") String userid);

    @GET("media/detail")
    Observable<ResponseInfo<VideoDetailModel>> getDetail(@Query("ddid") int ddid, @Query("puid") int puid);

    /**
     * pagenum and pagesize go out as given; pagenum 2 with pagesize 20 puts pagenum=2&pagesize=20
     * in the URL.
     */
    @GET("media/comment/list")
    Observable<ResponseInfo<PageBean<CommentBean>>> getComments(@Query("ddid") int ddid, @Query("type") int type, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("media/comment/add")
    Observable<ResponseInfo<Object>> addComment(@Field("ddid") int ddid, @Field("type") int type, @Field("content") String content);

    /**
     * Every one of these ints is always sent, because an int has no null that Retrofit could leave
     * out.
     */
    @FormUrlEncoded
    @POST("media/playRecord")
    Observable<ResponseInfo<Object>> savePlayRecord(@Field("cwid") int cwid, @Field("playtime") int playtime, @Field("vvid") int vvid,
                                                    @Field("relateid") int relateid, @Field("kind") int kind, @Field("puid") int puid, @Field("taskid") int taskid);
}
