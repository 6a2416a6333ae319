/*
 * Declares the component for StraightEditActivity over StraightEditModule and StraightHttpModule;
 * DaggerStraightEditComponent implements it and builds the presenter on inject.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.StraightEditModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.StraightEditActivity;

import dagger.Component;

@Component(modules = {StraightEditModule.class, StraightHttpModule.class})
public interface StraightEditComponent {
    void inject(StraightEditActivity activity);
}
