/*
 * Hands the MediaLearnActivity given at construction to Dagger, so a component built with this
 * module injects that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.MediaLearnActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaLearnModule {
    private final MediaLearnActivity mView;

    public MediaLearnModule(MediaLearnActivity view) {
        this.mView = view;
    }

    @Provides
    public MediaLearnActivity provideView() {
        return mView;
    }
}
