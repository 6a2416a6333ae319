/*
 * Supplies Dagger with an ExpertService from Api.getApi for ApiType.DOMAIN each time one is
 * injected, since the method is unscoped.
 */
package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.ExpertService;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertHttpModule {

    @Provides
    public ExpertService provideExpertService() {
        return Api.getApi(ApiType.DOMAIN, ExpertService.class);
    }
}
