/*
 * Supplies the list-of-all-reports activity with its presenter. Each call to injectMembers takes
 * one presenter from the provider and passes it to the base activity's injection helper, which
 * sets mPresenter. create builds the same injector as the constructor does.
 */
package com.wellero.dqxt.ui.straight;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.straight.presenter.StraightAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StraightAllActivity_MembersInjector
    implements MembersInjector<StraightAllActivity> {
  private final Provider<StraightAllPresenter> mPresenterProvider;

  public StraightAllActivity_MembersInjector(Provider<StraightAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StraightAllActivity> create(
      Provider<StraightAllPresenter> mPresenterProvider) {
    return new StraightAllActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StraightAllActivity instance) {
    // The provider is asked again on every injection, so whether the same presenter comes back
    // depends on how the provider is bound.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
