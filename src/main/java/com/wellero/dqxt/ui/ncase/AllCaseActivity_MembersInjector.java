/*
 * Injects an AllCaseActivity by taking a presenter from the provider and storing it through the
 * base activity's injector. Each injectMembers call asks the provider afresh.
 */
package com.wellero.dqxt.ui.ncase;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCaseActivity_MembersInjector
    implements MembersInjector<AllCaseActivity> {
  private final Provider<AllCasePresenter> mPresenterProvider;

  public AllCaseActivity_MembersInjector(Provider<AllCasePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllCaseActivity> create(
      Provider<AllCasePresenter> mPresenterProvider) {  
    return new AllCaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllCaseActivity instance) {  
    // The presenter lands in the base class field, not in a field of AllCaseActivity itself.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
