/*
 * Retrofit GET endpoints for the company, its organization, units and their users, searches,
 * collected entries and groups.
 */
package com.wellero.dqxt.net.service;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.entity.bean.OrigizationBean;
import com.wellero.dqxt.entity.db.Group;
import com.wellero.dqxt.ui.oa.entry.CompanyBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChatUserService {

    @GET("oa/company")
    Observable<ResponseInfo<CompanyBean>> getCompany();

    @GET("oa/organization")
    Observable<ResponseInfo<OrigizationBean>> getOrganization(@Query("userid") String userid);

    /**
     * unitid is an Integer, so passing null leaves it out of the query instead of sending a
     * number.
     */
    @GET("oa/unitAndUser")
    Observable<ResponseInfo<OAContractBean>> getUnitAndUser(@Query("unitid") Integer unitid);

    @GET("oa/search")
    Observable<ResponseInfo<OAContractBean>> search(@Query("keyword") String keyword, @Query("type") int type);

    /**
     * Unlike search, which answers a whole OAContractBean, this answers the bare list of its
     * ListBean entries for the user and type.
     */
    @GET("oa/collect")
    Observable<ResponseInfo<List<OAContractBean.ListBean>>> getCollect(@Query("userid") String userid, @Query("type") int type);

    @GET("oa/groups")
    Observable<ResponseInfo<List<Group>>> getGroups(@Query("userid") String userid);
}
