/*
 * Gives an AllNewsActivity its presenter. Each injectMembers call asks the provider for a value
 * and stores it through the base activity's presenter injector. Whether that is a new or a shared
 * presenter depends on the provider passed to create.
 */
package com.wellero.dqxt.ui.news;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNewsActivity_MembersInjector implements MembersInjector<AllNewsActivity> {
    private final Provider<AllNewsPresenter> mPresenterProvider;

    public AllNewsActivity_MembersInjector(Provider<AllNewsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AllNewsActivity> create(Provider<AllNewsPresenter> mPresenterProvider) {
        return new AllNewsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AllNewsActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
