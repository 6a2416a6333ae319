/*
 * Hands the MenuCenterActivity given at construction to Dagger, so a component built with this
 * module injects that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.home.MenuCenterActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MenuCenterModule {
    private final MenuCenterActivity mView;

    public MenuCenterModule(MenuCenterActivity view) {
        this.mView = view;
    }

    @Provides
    public MenuCenterActivity provideView() {
        return mView;
    }
}
