/*
 * Static bridge that calls provideService on the given module instance and returns its result.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.StraightService;

public final class StraightHttpModule_ProvideServiceFactory {

  public static StraightService proxyProvideService(StraightHttpModule instance) {
    return instance.provideService();
  }
}
