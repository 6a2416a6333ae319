/*
 * Supplies Dagger with a ChatUserService from Api.getApi for ApiType.DOMAIN each time one is
 * injected, since the method is unscoped.
 */
package com.wellero.dqxt.injector.modules.http;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.ChatUserService;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatUserHttpModule {

    @Provides
    public ChatUserService provideChatUserService() {
        return Api.getApi(ApiType.DOMAIN, ChatUserService.class);
    }
}
