/*
 * Fetches paged news and case lists from NewsService: callers give only a page number (getNews
 * also takes a type), and both methods add the fixed PAGE_SIZE of 10 and return the service's
 * Observable without subscribing to it or changing it.
 */
package com.wellero.dqxt.ui.news;

import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.CasePageList;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.net.service.NewsService;

import io.reactivex.Observable;

public class AllNewsModel {

    private static final int PAGE_SIZE = 10;
    private final NewsService mService;

    public AllNewsModel(NewsService service) {
        this.mService = service;
    }

    public Observable<ResponseInfo<NewsPageList>> getNews(int type, int pagenum) {
        return mService.getNews(type, pagenum, PAGE_SIZE);
    }

    public Observable<ResponseInfo<CasePageList>> getCases(int pagenum) {
        return mService.getCases(pagenum, PAGE_SIZE);
    }
}
