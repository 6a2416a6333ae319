/*
 * Declares a Dagger component over NotifyListHModule, NewsHttpModule and BannerModule; its single
 * inject method targets NotifyListActivity, not a class named after the module.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.NotifyListHModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.notify.NotifyListActivity;

import dagger.Component;

@Component(modules = {NotifyListHModule.class, NewsHttpModule.class, BannerModule.class})
public interface NotifyListHComponent {
    void inject(NotifyListActivity activity);
}
