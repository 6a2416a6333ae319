/*
 * Thin data layer over NewsService for policy news and the user's menus. It returns the service's
 * observables unchanged and adds only a fixed page size and the current user's id. Callers
 * subscribe and handle the ResponseInfo wrapper themselves.
 */
package com.wellero.dqxt.ui.home.model;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.entity.bean.PolicyList;
import com.wellero.dqxt.entity.bean.PolicydetailBean;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.untils.Session;

import java.util.List;

import io.reactivex.Observable;

public class HomeNewsModel {

    /**
     * Every policy page request asks for this many rows, so page n covers rows (n-1)*10 through
     * n*10-1 if the service counts pages from 1.
     */
    private static final int PAGE_SIZE = 10;
    private final NewsService mNewsService;

    public HomeNewsModel(NewsService newsService) {
        this.mNewsService = newsService;
    }

    public Observable<ResponseInfo<PolicyList>> getPolicylist(int pagenum) {
        return mNewsService.getPolicylist(pagenum, PAGE_SIZE);
    }

    public Observable<ResponseInfo<PolicydetailBean>> getPolicydetail(int dpid) {
        return mNewsService.getPolicydetail(dpid);
    }

    public Observable<ResponseInfo<List<MenuBean>>> getMenus() {
        return mNewsService.getMenus();
    }

    public Observable<ResponseInfo<List<MenuBean>>> getMyMenus() {
        // Reads the user id from Session when the call is made, so a user must already be set on
        // the session.
        return mNewsService.getMyMenus(Session.initialize().user.getUserid());
    }

    /**
     * mids is passed through as given; MenuSelectPresenter builds it as comma-joined ids.
     */
    public Observable<ResponseInfo<List<MenuBean>>> saveMyMenus(String mids) {
        return mNewsService.saveMyMenus(Session.initialize().user.getUserid(), mids);
    }
}
