/*
 * Supplies Dagger with a BannerService from Api.getApi for ApiType.DOMAIN each time one is
 * injected, since the method is unscoped.
 */
package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.BannerService;

import dagger.Module;
import dagger.Provides;

@Module
public class BannerModule {

    @Provides
    public BannerService provideBannerService() {
        return Api.getApi(ApiType.DOMAIN, BannerService.class);
    }
}
