/*
 * Declares a Dagger component combining StraightDraftModule and StraightHttpModule, with one
 * inject method for a StraightDraftActivity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.StraightDraftModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.StraightDraftActivity;

import dagger.Component;

@Component(modules = {StraightDraftModule.class, StraightHttpModule.class})
public interface StraightDraftComponent {
    void inject(StraightDraftActivity activity);
}
