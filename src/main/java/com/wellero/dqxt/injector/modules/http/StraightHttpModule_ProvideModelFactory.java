/*
 * Static bridge that calls provideModel on the given module instance with the given service and
 * returns the result unchecked.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.net.service.StraightService;

public final class StraightHttpModule_ProvideModelFactory {

  public static StraightModel proxyProvideModel(StraightHttpModule instance, StraightService service) {
    return instance.provideModel(service);
  }
}
