/*
 * Declares a Dagger component over MenuCenterModule, NewsHttpModule and BannerModule, with a
 * single inject method that fills the dependencies of a MenuCenterActivity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MenuCenterModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.MenuCenterActivity;

import dagger.Component;

@Component(modules = {MenuCenterModule.class, NewsHttpModule.class, BannerModule.class})
public interface MenuCenterComponent {
    void inject(MenuCenterActivity activity);
}
