/*
 * Dagger component that injects AllNewsActivity, taking its bindings solely from AllNewsModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.AllNewsModule;
import com.wellero.dqxt.ui.news.AllNewsActivity;

import dagger.Component;

@Component(modules = AllNewsModule.class)
public interface AllNewsComponents {
    void inject(AllNewsActivity activity);
}
