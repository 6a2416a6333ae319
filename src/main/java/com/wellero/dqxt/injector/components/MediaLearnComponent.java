/*
 * Declares a Dagger component over MediaLearnModule and DatumHttpModule whose single inject method
 * fills the dependencies of a MediaLearnActivity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MediaLearnModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;

import dagger.Component;

@Component(modules = {MediaLearnModule.class, DatumHttpModule.class})
public interface MediaLearnComponent {
    void inject(MediaLearnActivity activity);
}
