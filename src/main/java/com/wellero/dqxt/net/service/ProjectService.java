/*
 * Retrofit endpoints for hot, paged and recommended projects, a project's detail, match, policy
 * and push, and report preview, apply and reported lists.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.entity.bean.ProjectHotBean;
import com.wellero.dqxt.entity.bean.ProjectMatchBean;
import com.wellero.dqxt.entity.bean.ProjectReportBean;
import com.wellero.dqxt.entity.model.PageBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProjectService {

    @GET("project/hot")
    Observable<ResponseInfo<List<ProjectHotBean>>> getHotProjects();

    /**
     * talents goes out as talents=true or talents=false; pagenum and pagesize are always sent.
     */
    @GET("project/list")
    Observable<ResponseInfo<PageBean<ProjectHotBean>>> getProjects(@Query("talents") boolean talents, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    @GET("project/detail")
    Observable<ResponseInfo<ProjectDetailBean>> getDetail(@Query("pmid") int pmid);

    /**
     * The match comes back as an untyped JsonObject, so callers read its fields by name.
     */
    @GET("project/match")
    Observable<ResponseInfo<JsonObject>> getMatch(@Query("pmid") int pmid);

    @GET("project/policy")
    Observable<ResponseInfo<String>> getPolicy(@Query("pmid") int pmid);

    /**
     * pmid travels in the URL query and the POST body is empty.
     */
    @POST("project/push")
    Observable<ResponseInfo<Object>> push(@Query("pmid") int pmid);

    @GET("project/recommend")
    Observable<ResponseInfo<List<ProjectMatchBean>>> getRecommend();

    @GET("report/preview")
    Observable<ResponseInfo<String>> getPreview(@Query("rfid") int rfid);

    /**
     * Form body fields: piid, name, phone and the int sex are all sent URL-encoded in the body.
     */
    @FormUrlEncoded
    @POST("report/apply")
    Observable<ResponseInfo<Object>> apply(@Field("piid") int piid, @Field("name") String name, @Field("phone") String phone, @Field("sex") int sex);

    /**
     * status is an Integer, so passing null leaves it out of the query instead of sending a value.
     */
    @GET("report/reported")
    Observable<ResponseInfo<List<ProjectReportBean>>> getReported(@Query("status") Integer status);
}
