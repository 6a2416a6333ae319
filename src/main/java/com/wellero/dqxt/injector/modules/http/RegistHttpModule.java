package com.wellero.dqxt.injector.modules.http;

import dagger.Module;

/**
 * The account service, for the screens that get a verification code.
 */
@Module
public class RegistHttpModule extends AccountModule {
}
