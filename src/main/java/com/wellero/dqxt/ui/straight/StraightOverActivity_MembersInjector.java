/*
 * Puts a presenter into a StraightOverActivity, asking the provider supplied at construction, or
 * through create, for one each time injectMembers runs.
 */
package com.wellero.dqxt.ui.straight;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.straight.presenter.StraightOverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StraightOverActivity_MembersInjector implements MembersInjector<StraightOverActivity> {
  private final Provider<StraightOverPresenter> mPresenterProvider;

  public StraightOverActivity_MembersInjector(Provider<StraightOverPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StraightOverActivity> create(
      Provider<StraightOverPresenter> mPresenterProvider) {
    return new StraightOverActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StraightOverActivity instance) {
    // The presenter field is declared on MVPBaseActivity, so the assignment is handed to that
    // class's own injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
