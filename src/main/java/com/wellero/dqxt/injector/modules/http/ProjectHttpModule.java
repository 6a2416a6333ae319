package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.ReportService;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectHttpModule {

    @Provides
    public ReportService provideService() {
        return Api.getApi(ApiType.DOMAIN, ReportService.class);
    }
}
