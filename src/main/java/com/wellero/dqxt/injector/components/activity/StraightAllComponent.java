/*
 * Declares a Dagger component combining StraightAllModule and StraightHttpModule, with one inject
 * method for a StraightAllActivity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.StraightAllModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.StraightAllActivity;

import dagger.Component;

@Component(modules = {StraightAllModule.class, StraightHttpModule.class})
public interface StraightAllComponent {
    void inject(StraightAllActivity activity);
}
