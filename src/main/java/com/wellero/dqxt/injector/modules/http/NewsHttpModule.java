/*
 * Binds a NewsService from Api.getApi for ApiType.DOMAIN and builds a HomeNewsModel over it for
 * Dagger.
 */
package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsHttpModule {

    @Provides
    public NewsService provideNewsService() {
        return Api.getApi(ApiType.DOMAIN, NewsService.class);
    }

    /**
     * The component must bind a BannerService as well as a NewsService for this provider to
     * resolve.
     */
    @Provides
    public HomeNewsModel provideNewsModel(NewsService newsService, BannerService bannerService) {
        return new HomeNewsModel(newsService);
    }
}
