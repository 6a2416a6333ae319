/*
 * Hands the OAContactFragment given at construction to Dagger, so a component built with this
 * module injects that same fragment.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class OAContractModule {
    private final OAContactFragment mView;

    public OAContractModule(OAContactFragment view) {
        this.mView = view;
    }

    @Provides
    public OAContactFragment provideView() {
        return mView;
    }
}
