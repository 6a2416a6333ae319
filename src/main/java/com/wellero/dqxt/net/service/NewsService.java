/*
 * Retrofit endpoints for paged news by type, cases and policies, read and share counters, policy
 * detail, and the full and per-user menu lists.
 */
package com.wellero.dqxt.net.service;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CasePageList;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.entity.bean.PolicyList;
import com.wellero.dqxt.entity.bean.PolicydetailBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsService {

    /**
     * All three ints are always sent; type 1, page 2, size 10 gives type=1&pagenum=2&pagesize=10.
     */
    @GET("news/list")
    Observable<ResponseInfo<NewsPageList>> getNews(@Query("type") int type, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    @GET("case/list")
    Observable<ResponseInfo<CasePageList>> getCases(@Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    /**
     * The counters are POSTs with naid in the URL query and an empty body.
     */
    @POST("news/addShareNum")
    Observable<ResponseInfo<Object>> addShareNum(@Query("naid") int naid);

    @POST("news/addReadNum")
    Observable<ResponseInfo<Object>> addReadNum(@Query("naid") int naid);

    @GET("policy/list")
    Observable<ResponseInfo<PolicyList>> getPolicylist(@Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    @GET("policy/detail")
    Observable<ResponseInfo<PolicydetailBean>> getPolicydetail(@Query("dpid") int dpid);

    @GET("menu/list")
    Observable<ResponseInfo<List<MenuBean>>> getMenus();

    /**
     * userid may be null and is then left out of the query.
     */
    @GET("menu/mine")
    Observable<ResponseInfo<List<MenuBean>>> getMyMenus(@Query("userid") String userid);

    /**
     * mids goes into the URL query exactly as the caller formats it, URL-encoded by Retrofit, and
     * the answer is a menu list like getMyMenus returns.
     */
    @POST("menu/saveMine")
    Observable<ResponseInfo<List<MenuBean>>> saveMyMenus(@Query("userid") String userid, @Query("mids") String mids);
}
