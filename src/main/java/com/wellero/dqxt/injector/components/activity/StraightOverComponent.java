/*
 * Declares the component for StraightOverActivity over StraightOverModule and StraightHttpModule;
 * DaggerStraightOverComponent implements it and supplies the presenter on inject.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.StraightOverModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.StraightOverActivity;

import dagger.Component;

@Component(modules = {StraightOverModule.class, StraightHttpModule.class})
public interface StraightOverComponent {
    void inject(StraightOverActivity activity);
}
