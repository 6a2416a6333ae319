/*
 * Hands the StraightEditActivity given at construction to Dagger, so a component built with this
 * module can inject that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.straight.StraightEditActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class StraightEditModule {
    private final StraightEditActivity mView;

    public StraightEditModule(StraightEditActivity view) {
        this.mView = view;
    }

    @Provides
    public StraightEditActivity provideView() {
        return mView;
    }
}
