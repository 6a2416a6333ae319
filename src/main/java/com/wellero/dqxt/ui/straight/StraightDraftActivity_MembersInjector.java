/*
 * Supplies the drafts activity with its presenter. Each call to injectMembers takes one presenter
 * from the provider and passes it to the base activity's injection helper, which sets mPresenter.
 * The static create builds the same injector as the constructor does.
 */
package com.wellero.dqxt.ui.straight;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.straight.presenter.StraightDraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StraightDraftActivity_MembersInjector
    implements MembersInjector<StraightDraftActivity> {
  private final Provider<StraightDraftPresenter> mPresenterProvider;

  public StraightDraftActivity_MembersInjector(
      Provider<StraightDraftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StraightDraftActivity> create(
      Provider<StraightDraftPresenter> mPresenterProvider) {
    return new StraightDraftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StraightDraftActivity instance) {
    // get() is called once per injection, and the presenter it returns is stored on the activity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
