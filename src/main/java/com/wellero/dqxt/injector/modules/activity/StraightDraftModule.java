/*
 * Hands the StraightDraftActivity given at construction to Dagger, so a component built with this
 * module can inject that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.straight.StraightDraftActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class StraightDraftModule {
    private final StraightDraftActivity mView;

    public StraightDraftModule(StraightDraftActivity view) {
        this.mView = view;
    }

    @Provides
    public StraightDraftActivity provideView() {
        return mView;
    }
}
