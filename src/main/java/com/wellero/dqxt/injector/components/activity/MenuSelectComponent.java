/*
 * Declares a Dagger component combining MenuSelectModule, NewsHttpModule and BannerModule, whose
 * one inject method supplies the dependencies of a MenuSelectActivity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MenuSelectModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.MenuSelectActivity;

import dagger.Component;

@Component(modules = {MenuSelectModule.class, NewsHttpModule.class, BannerModule.class})
public interface MenuSelectComponent {
    void inject(MenuSelectActivity activity);
}
