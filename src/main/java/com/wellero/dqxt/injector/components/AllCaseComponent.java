/*
 * Dagger component that injects AllCaseActivity using only the bindings of AllCaseModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.AllCaseModule;
import com.wellero.dqxt.ui.ncase.AllCaseActivity;

import dagger.Component;

@Component(modules = AllCaseModule.class)
public interface AllCaseComponent {
    void inject(AllCaseActivity activity);
}
