/*
 * Hands the StraightAllActivity given at construction to Dagger, so a component built with this
 * module injects that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.straight.StraightAllActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class StraightAllModule {
    private final StraightAllActivity mView;

    public StraightAllModule(StraightAllActivity view) {
        this.mView = view;
    }

    @Provides
    public StraightAllActivity provideView() {
        return mView;
    }
}
