/*
 * Binds a StraightService from Api.getApi for ApiType.DOMAIN and a StraightModel built over
 * whichever StraightService the graph supplies.
 */
package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.net.service.StraightService;

import dagger.Module;
import dagger.Provides;

@Module
public class StraightHttpModule {

    @Provides
    public StraightService provideService() {
        return Api.getApi(ApiType.DOMAIN, StraightService.class);
    }

    /**
     * The service comes in as a parameter, so Dagger resolves it from the graph, where
     * provideService binds it.
     */
    @Provides
    public StraightModel provideModel(StraightService service) {
        return new StraightModel(service);
    }
}
