/*
 * Hands the VerificaitonFragment given at construction to Dagger, so a component built with this
 * module can inject that same fragment.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationModule {
    private final VerificaitonFragment mView;

    public VerificationModule(VerificaitonFragment view) {
        this.mView = view;
    }

    @Provides
    public VerificaitonFragment provideView() {
        return mView;
    }
}
