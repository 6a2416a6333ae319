/*
 * Hands the StraightOverActivity given at construction to Dagger, so a component built with this
 * module can inject that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.straight.StraightOverActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class StraightOverModule {
    private final StraightOverActivity mView;

    public StraightOverModule(StraightOverActivity view) {
        this.mView = view;
    }

    @Provides
    public StraightOverActivity provideView() {
        return mView;
    }
}
