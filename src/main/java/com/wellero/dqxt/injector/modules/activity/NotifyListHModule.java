/*
 * Binds the NotifyContract.View given at construction, so injected code depends on the contract's
 * view type, not a concrete screen.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.notify.Contract.NotifyContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NotifyListHModule {
    private final NotifyContract.View mView;

    public NotifyListHModule(NotifyContract.View view) {
        this.mView = view;
    }

    @Provides
    public NotifyContract.View provideView() {
        return mView;
    }
}
