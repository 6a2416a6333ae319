/*
 * Builds an AllCasePresenter on each get call. It asks its three providers for the activity, the
 * news model and the recycler view and passes them to the constructor in that order. create is a
 * static shorthand for the constructor.
 */
package com.wellero.dqxt.ui.ncase;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.ui.news.AllNewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCasePresenter_Factory implements Factory<AllCasePresenter> {
  private final Provider<AllCaseActivity> viewProvider;

  private final Provider<AllNewsModel> modelProvider;

  private final Provider<IRecyclerView> recyclerViewProvider;

  public AllCasePresenter_Factory(
      Provider<AllCaseActivity> viewProvider,
      Provider<AllNewsModel> modelProvider,
      Provider<IRecyclerView> recyclerViewProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.recyclerViewProvider = recyclerViewProvider;
  }

  @Override
  public AllCasePresenter get() {  
    // Each call constructs a new presenter, so each one also builds its own PageListHelper and
    // sets the recycler view refreshing.
    return new AllCasePresenter(viewProvider.get(), modelProvider.get(), recyclerViewProvider.get());
  }

  public static Factory<AllCasePresenter> create(
      Provider<AllCaseActivity> viewProvider,
      Provider<AllNewsModel> modelProvider,
      Provider<IRecyclerView> recyclerViewProvider) {  
    return new AllCasePresenter_Factory(viewProvider, modelProvider, recyclerViewProvider);
  }
}
