/*
 * Supplies Dagger with a ProjectService from Api.getApi for ApiType.DOMAIN each time one is
 * injected, since the method is unscoped.
 */
package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.ProjectService;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectNewModule {

    @Provides
    public ProjectService provideService() {
        return Api.getApi(ApiType.DOMAIN, ProjectService.class);
    }
}
