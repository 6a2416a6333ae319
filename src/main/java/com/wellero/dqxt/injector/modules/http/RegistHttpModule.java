package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.AccountService;

import dagger.Module;
import dagger.Provides;

@Module
public class RegistHttpModule {

    @Provides
    public AccountService provideAccountService() {
        return Api.getApi(ApiType.DOMAIN, AccountService.class);
    }
}
