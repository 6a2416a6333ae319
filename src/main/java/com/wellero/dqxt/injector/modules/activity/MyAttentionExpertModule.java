/*
 * Hands the MyAttentionExpertActivity given at construction to Dagger, so a component built with
 * this module can inject that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MyAttentionExpertModule {
    private final MyAttentionExpertActivity mView;

    public MyAttentionExpertModule(MyAttentionExpertActivity view) {
        this.mView = view;
    }

    @Provides
    public MyAttentionExpertActivity provideView() {
        return mView;
    }
}
