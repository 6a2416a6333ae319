/*
 * Hands the MenuSelectActivity given at construction to Dagger, so a component built with this
 * module injects that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.home.MenuSelectActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MenuSelectModule {
    private final MenuSelectActivity mView;

    public MenuSelectModule(MenuSelectActivity view) {
        this.mView = view;
    }

    @Provides
    public MenuSelectActivity provideView() {
        return mView;
    }
}
