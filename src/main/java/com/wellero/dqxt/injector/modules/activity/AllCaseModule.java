/*
 * Supplies an AllCaseActivity view, an IRecyclerView and an AllNewsModel to the dependency graph.
 * The view and recycler view are the objects given to the constructor and are returned unchanged
 * on every call. provideModel, by contrast, creates a new AllNewsModel on each call, wrapping the
 * NewsService obtained from Api.getApi with ApiType.DOMAIN.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.ncase.AllCaseActivity;
import com.wellero.dqxt.ui.news.AllNewsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AllCaseModule {
    private final AllCaseActivity mView;
    private final IRecyclerView mRecyclerView;

    public AllCaseModule(AllCaseActivity view, IRecyclerView recyclerView) {
        this.mView = view;
        this.mRecyclerView = recyclerView;
    }

    @Provides
    public AllCaseActivity provideView() {
        return mView;
    }

    @Provides
    public IRecyclerView provideRecyclerView() {
        return mRecyclerView;
    }

    @Provides
    public AllNewsModel provideModel() {
        return new AllNewsModel(Api.getApi(ApiType.DOMAIN, NewsService.class));
    }
}
