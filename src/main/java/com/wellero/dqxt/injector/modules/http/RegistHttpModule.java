/*
 * Reuses AccountModule's AccountService binding unchanged, under another module name.
 */
package com.wellero.dqxt.injector.modules.http;

import dagger.Module;

@Module
public class RegistHttpModule extends AccountModule {
}
