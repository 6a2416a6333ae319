package com.wellero.dqxt.net.service;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ProjectReportBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReportService {

    @GET("report/preview")
    Observable<ResponseInfo<String>> getPreview(@Query("rfid") int rfid);

    @FormUrlEncoded
    @POST("report/apply")
    Observable<ResponseInfo<Object>> apply(@Field("piid") int piid, @Field("name") String name, @Field("phone") String phone, @Field("sex") int sex);

    @GET("report/reported")
    Observable<ResponseInfo<List<ProjectReportBean>>> getReported();
}
