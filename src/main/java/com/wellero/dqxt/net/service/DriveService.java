/*
 * One Retrofit endpoint listing drive files by type, keyword and user.
 */
package com.wellero.dqxt.net.service;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.FileBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The drive's files: type 1 the company's, type 2 the user's own.
 */
public interface DriveService {

    /**
     * keyword and userid may be null and are then left out of the query; type is always sent.
     */
    @GET("oa/drive")
    Observable<ResponseInfo<List<FileBean>>> getFiles(@Query("type") int type, @Query("keyword") String keyword, @Query("userid") String userid);
}
