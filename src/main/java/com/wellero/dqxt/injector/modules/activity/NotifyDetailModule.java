/*
 * Binds the NotifyDetailContract.View given at construction, so injected code depends on the
 * contract's view type rather than on a concrete screen.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.notify.Contract.NotifyDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NotifyDetailModule {
    private final NotifyDetailContract.View mView;

    public NotifyDetailModule(NotifyDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    public NotifyDetailContract.View provideView() {
        return mView;
    }
}
