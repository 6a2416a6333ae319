/*
 * Retrofit endpoints for maturity items, the questions for an item, uploading answers and fetching
 * a report.
 */
package com.wellero.dqxt.net.service;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.MaturityItemsBean;
import com.wellero.dqxt.entity.bean.MaturityQuestionBean;
import com.wellero.dqxt.entity.bean.MaturityReportBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MaturityService {

    @GET("maturity/items")
    Observable<ResponseInfo<MaturityItemsBean>> getItems();

    /**
     * The mtid value goes into the query as is; the answer is a list of MaturityQuestionBean.
     */
    @GET("maturity/questions")
    Observable<ResponseInfo<List<MaturityQuestionBean>>> getQuestions(@Query("mtid") int mtid);

    /**
     * answers: the MaturityTest rows as a JSON array
     */
    @FormUrlEncoded
    @POST("maturity/upload")
    Observable<ResponseInfo<MaturityReportBean>> upload(@Field("answers") String answers);

    /**
     * Answers the same MaturityReportBean type that upload does, here looked up by ftid.
     */
    @GET("maturity/report")
    Observable<ResponseInfo<MaturityReportBean>> getReport(@Query("ftid") int ftid);
}
