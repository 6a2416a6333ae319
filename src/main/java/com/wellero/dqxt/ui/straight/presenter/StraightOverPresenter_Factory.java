/*
 * Builds StraightOverPresenter instances from a StraightModel provider and a StraightOverActivity
 * provider, taking fresh values from both on every get(); create is a static shorthand for the
 * constructor.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightOverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StraightOverPresenter_Factory implements Factory<StraightOverPresenter> {
  private final Provider<StraightModel> mModelProvider;
  private final Provider<StraightOverActivity> mViewProvider;

  public StraightOverPresenter_Factory(
      Provider<StraightModel> mModelProvider, Provider<StraightOverActivity> mViewProvider) {
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public StraightOverPresenter get() {
    // Constructing the presenter registers it on the activity's paging helper and requests page 1,
    // so each get() starts a new load.
    return new StraightOverPresenter(mModelProvider.get(), mViewProvider.get());
  }

  public static Factory<StraightOverPresenter> create(
      Provider<StraightModel> mModelProvider, Provider<StraightOverActivity> mViewProvider) {
    return new StraightOverPresenter_Factory(mModelProvider, mViewProvider);
  }
}
