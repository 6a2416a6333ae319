/*
 * Retrofit endpoints for an expert's detail, a user's paged list of followed experts, the follow
 * state and changing it.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.entity.model.PageBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All parameters are queries; the boolean follow goes out as follow=true or follow=false.
 */
public interface ExpertService {

    @GET("expert/detail")
    Observable<ResponseInfo<JsonObject>> getExpertDetail(@Query("expertid") int expertid);

    /**
     * userid may be null and is then omitted, while pagenum and pagesize are always sent as given.
     */
    @GET("expert/followList")
    Observable<ResponseInfo<PageBean<ExpertAttentionBean>>> getFollowList(@Query("userid") String userid, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    /**
     * Answers a Boolean inside ResponseInfo for the given user and expert.
     */
    @GET("expert/isFollow")
    Observable<ResponseInfo<Boolean>> isFollow(@Query("userid") String userid, @Query("expertid") int expertid);

    /**
     * Follows, or with follow false unfollows; answers the new state.
     */
    @POST("expert/follow")
    Observable<ResponseInfo<Boolean>> follow(@Query("userid") String userid, @Query("expertid") int expertid, @Query("follow") boolean follow);
}
