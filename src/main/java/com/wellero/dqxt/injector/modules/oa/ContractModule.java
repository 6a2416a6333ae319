/*
 * Hands the ContractActivity given at construction to Dagger, so a component built with this
 * module injects that same instance.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ContractModule {
    private final ContractActivity mView;

    public ContractModule(ContractActivity view) {
        this.mView = view;
    }

    @Provides
    public ContractActivity provideView() {
        return mView;
    }
}
