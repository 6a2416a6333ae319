/*
 * Supplies Dagger with a DatumService from Api.getApi for ApiType.DOMAIN each time one is
 * injected, as it is unscoped.
 */
package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.DatumService;

import dagger.Module;
import dagger.Provides;

@Module
public class DatumHttpModule {

    @Provides
    public DatumService provideService() {
        return Api.getApi(ApiType.DOMAIN, DatumService.class);
    }
}
