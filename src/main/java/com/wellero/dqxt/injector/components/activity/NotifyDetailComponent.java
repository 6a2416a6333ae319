/*
 * Declares a Dagger component over NotifyDetailModule, NewsHttpModule and BannerModule, with one
 * inject method that fills the dependencies of a NotifyDetailActivity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.NotifyDetailModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.notify.NotifyDetailActivity;

import dagger.Component;

@Component(modules = {NotifyDetailModule.class, NewsHttpModule.class, BannerModule.class})
public interface NotifyDetailComponent {
    void inject(NotifyDetailActivity activity);
}
