/*
 * Retrofit endpoints for the user's paged exam list and for reading, fetching the paper of and
 * submitting an exam under a route prefix.
 */
package com.wellero.dqxt.net.service;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ExamBean;
import com.wellero.dqxt.entity.model.PageBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Exams; src is "exam" for the user's exams, "plan/exam" or "plan/company/exam" for a plan's.
 */
public interface ExamService {

    @GET("exam/list")
    Observable<ResponseInfo<PageBean<ExamBean>>> getExams(@Query("state") int state, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    /**
     * encoded = true keeps the slash as is, so src "plan/exam" requests plan/exam/detail rather
     * than plan%2Fexam/detail.
     */
    @GET("{src}/detail")
    Observable<ResponseInfo<ExamBean>> getExam(@Path(value = "src", encoded = true) String src, @Query("eid") int eid);

    @GET("{src}/paper")
    Observable<ResponseInfo<ExamBean>> getPaper(@Path(value = "src", encoded = true) String src, @Query("eid") int eid);

    /**
     * eid and answers travel in a form body, while src still picks the route, as "exam/submit"
     * when src is "exam".
     */
    @FormUrlEncoded
    @POST("{src}/submit")
    Observable<ResponseInfo<ExamBean>> submit(@Path(value = "src", encoded = true) String src, @Field("eid") int eid, @Field("answers") String answers);
}
