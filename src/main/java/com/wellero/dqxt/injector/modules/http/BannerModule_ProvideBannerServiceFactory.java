/*
 * Dagger factory for BannerService: each get calls the module's provideBannerService again and
 * lets no null result through.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.BannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvideBannerServiceFactory implements Factory<BannerService> {
    private final BannerModule module;

    public BannerModule_ProvideBannerServiceFactory(BannerModule module) {
        this.module = module;
    }

    @Override
    public BannerService get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // provider method returns null.
        return Preconditions.checkNotNull(module.provideBannerService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BannerModule_ProvideBannerServiceFactory create(BannerModule module) {
        return new BannerModule_ProvideBannerServiceFactory(module);
    }
}
