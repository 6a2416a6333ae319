/*
 * Hands the SetNewPassWordActivity given at construction to Dagger, so a component built with this
 * module can inject that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SetNewPassWordModule {
    private final SetNewPassWordActivity mView;

    public SetNewPassWordModule(SetNewPassWordActivity view) {
        this.mView = view;
    }

    @Provides
    public SetNewPassWordActivity provideView() {
        return mView;
    }
}
