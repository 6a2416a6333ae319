/*
 * Creates an AllNewsPresenter on every get call. It pulls the activity, model and recycler view
 * from their providers and passes them to the presenter's constructor; create is a static shortcut
 * for the constructor. The presenter constructor sets the recycler view refreshing, so every get
 * both builds a presenter and starts that refresh state.
 */
package com.wellero.dqxt.ui.news;

import com.jiang.common.base.irecyclerview.IRecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllNewsPresenter_Factory implements Factory<AllNewsPresenter> {
    private final Provider<AllNewsActivity> viewProvider;
    private final Provider<AllNewsModel> modelProvider;
    private final Provider<IRecyclerView> recyclerViewProvider;

    public AllNewsPresenter_Factory(Provider<AllNewsActivity> viewProvider, Provider<AllNewsModel> modelProvider, Provider<IRecyclerView> recyclerViewProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.recyclerViewProvider = recyclerViewProvider;
    }

    @Override
    public AllNewsPresenter get() {
        return new AllNewsPresenter(viewProvider.get(), modelProvider.get(), recyclerViewProvider.get());
    }

    public static Factory<AllNewsPresenter> create(Provider<AllNewsActivity> viewProvider, Provider<AllNewsModel> modelProvider, Provider<IRecyclerView> recyclerViewProvider) {
        return new AllNewsPresenter_Factory(viewProvider, modelProvider, recyclerViewProvider);
    }
}
