/*
 * Builds StraightDraftPresenter instances from a StraightModel provider and a
 * StraightDraftActivity provider, asking both for a value on every get(); create is a static
 * shortcut for the constructor.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightDraftActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StraightDraftPresenter_Factory implements Factory<StraightDraftPresenter> {
  private final Provider<StraightModel> mModelProvider;
  private final Provider<StraightDraftActivity> mViewProvider;

  public StraightDraftPresenter_Factory(
      Provider<StraightModel> mModelProvider, Provider<StraightDraftActivity> mViewProvider) {
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public StraightDraftPresenter get() {
    // Each call makes a new presenter, whose constructor registers it with the activity's paging
    // helper and starts loading page 1, so every get() begins its own request.
    return new StraightDraftPresenter(mModelProvider.get(), mViewProvider.get());
  }

  public static Factory<StraightDraftPresenter> create(
      Provider<StraightModel> mModelProvider, Provider<StraightDraftActivity> mViewProvider) {
    return new StraightDraftPresenter_Factory(mModelProvider, mViewProvider);
  }
}
