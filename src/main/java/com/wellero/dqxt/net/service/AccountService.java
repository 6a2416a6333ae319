/*
 * Retrofit endpoints for sign-in, account checks, image and SMS codes, and password and sex
 * updates, each answering a ResponseInfo inside an Observable.
 */
package com.wellero.dqxt.net.service;

import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountService {

    /**
     * Signs in with the password, or with the SMS code when one is given.
     */
    @POST("account/login")
    Observable<ResponseInfo<JsonObject>> login(@Query("phone") String phone, @Query("password") String password, @Query("code") String code);

    @POST("account/check")
    Observable<ResponseInfo<Object>> checkAccount(@Query("phone") String phone);

    @POST("account/imageCode")
    Observable<ResponseInfo<JsonObject>> getImageCode();

    @POST("account/sendCode")
    Observable<ResponseInfo<Object>> sendCode(@Query("phone") String phone, @Query("imgcode") String imgcode);

    @POST("account/updatePassword")
    Observable<ResponseInfo<Object>> updatePassword(@Query("userid") String userid, @Query("oldpassword") String oldPassword, @Query("newpassword") String newPassword);

    @POST("account/updateSex")
    Observable<ResponseInfo<Object>> updateSex(@Query("userid") String userid, @Query("sex") String sex);
}
