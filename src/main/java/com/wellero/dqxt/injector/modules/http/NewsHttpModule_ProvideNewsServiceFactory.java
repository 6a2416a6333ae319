/*
 * Dagger factory for NewsService: each get calls the module's provideNewsService again and lets no
 * null result through.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsHttpModule_ProvideNewsServiceFactory implements Factory<NewsService> {
    private final NewsHttpModule module;

    public NewsHttpModule_ProvideNewsServiceFactory(NewsHttpModule module) {
        this.module = module;
    }

    @Override
    public NewsService get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // provider method returns null.
        return Preconditions.checkNotNull(module.provideNewsService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewsHttpModule_ProvideNewsServiceFactory create(NewsHttpModule module) {
        return new NewsHttpModule_ProvideNewsServiceFactory(module);
    }
}
