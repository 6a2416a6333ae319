/*
 * Builds StraightAllPresenter instances from a StraightModel provider and a StraightAllActivity
 * provider, reading both anew on every get(); create is a static shorthand for the constructor.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightAllActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StraightAllPresenter_Factory implements Factory<StraightAllPresenter> {
  private final Provider<StraightModel> mModelProvider;
  private final Provider<StraightAllActivity> mViewProvider;

  public StraightAllPresenter_Factory(
      Provider<StraightModel> mModelProvider, Provider<StraightAllActivity> mViewProvider) {
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public StraightAllPresenter get() {
    // Each get() constructs a new presenter, and construction registers it on the activity's
    // paging helper and starts the page-1 request, so two calls mean two loads and a replaced
    // listener.
    return new StraightAllPresenter(mModelProvider.get(), mViewProvider.get());
  }

  public static Factory<StraightAllPresenter> create(
      Provider<StraightModel> mModelProvider, Provider<StraightAllActivity> mViewProvider) {
    return new StraightAllPresenter_Factory(mModelProvider, mViewProvider);
  }
}
