/*
 * Supplies a NotifyListActivity with its NotifyListPresenter. create wraps the provider, and
 * injectMembers asks it for a value on each call. It then stores that value through the base
 * activity's presenter injector, the same path AllNewsActivity uses.
 */
package com.wellero.dqxt.ui.notify;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.notify.presenter.NotifyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyListActivity_MembersInjector implements MembersInjector<NotifyListActivity> {
    private final Provider<NotifyListPresenter> mPresenterProvider;

    public NotifyListActivity_MembersInjector(Provider<NotifyListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NotifyListActivity> create(Provider<NotifyListPresenter> mPresenterProvider) {
        return new NotifyListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NotifyListActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
