/*
 * Retrofit endpoints for paged demand lists, a demand's detail and comments, adding a comment,
 * paged products and a provider's detail.
 */
package com.wellero.dqxt.net.service;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.DemandBean;
import com.wellero.dqxt.entity.bean.DemandCommentBean;
import com.wellero.dqxt.entity.bean.ProductBean;
import com.wellero.dqxt.entity.bean.ProviderBean;
import com.wellero.dqxt.entity.model.PageBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DemandService {

    /**
     * deptname may be null, in which case Retrofit omits it from the query; type, pagenum and
     * pagesize are always sent.
     */
    @GET("demand/list")
    Observable<ResponseInfo<PageBean<DemandBean>>> getDemands(@Query("type") int type, @Query("deptname") String deptname, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    @GET("demand/detail")
    Observable<ResponseInfo<DemandBean>> getDemand(@Query("dmid") int dmid);

    /**
     * type 1: comments, 2: evaluations
     */
    @GET("demand/comments")
    Observable<ResponseInfo<List<DemandCommentBean>>> getComments(@Query("dmid") int dmid, @Query("type") int type);

    /**
     * Form body fields, so the name and content text are URL-encoded in the body rather than the
     * URL.
     */
    @FormUrlEncoded
    @POST("demand/addComment")
    Observable<ResponseInfo<DemandCommentBean>> addComment(@Field("dmid") int dmid, @Field("name") String name, @Field("content") String content);

    /**
     * A null keyword is left out of the query, while pagenum and pagesize are always sent.
     */
    @GET("product/list")
    Observable<ResponseInfo<PageBean<ProductBean>>> getProducts(@Query("keyword") String keyword, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    @GET("provider/detail")
    Observable<ResponseInfo<ProviderBean>> getProvider(@Query("pvid") int pvid);
}
