/*
 * Dagger factory for HomeNewsModel: every get resolves both service dependencies through their
 * providers, calls the module's provideNewsModel and refuses a null result; create is the same as
 * the constructor.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsHttpModule_ProvideNewsModelFactory implements Factory<HomeNewsModel> {
    private final NewsHttpModule module;
    /**
     * Each get asks these providers anew; whether they hand back shared instances depends on their
     * own bindings.
     */
    private final Provider<NewsService> newsServiceProvider;
    private final Provider<BannerService> bannerServiceProvider;

    public NewsHttpModule_ProvideNewsModelFactory(NewsHttpModule module, Provider<NewsService> newsServiceProvider, Provider<BannerService> bannerServiceProvider) {
        this.module = module;
        this.newsServiceProvider = newsServiceProvider;
        this.bannerServiceProvider = bannerServiceProvider;
    }

    @Override
    public HomeNewsModel get() {
        // Java evaluates arguments left to right, so the NewsService is fetched before the
        // BannerService; a null model raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideNewsModel(newsServiceProvider.get(), bannerServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewsHttpModule_ProvideNewsModelFactory create(NewsHttpModule module, Provider<NewsService> newsServiceProvider, Provider<BannerService> bannerServiceProvider) {
        return new NewsHttpModule_ProvideNewsModelFactory(module, newsServiceProvider, bannerServiceProvider);
    }
}
