/*
 * Supplies a NotifyListActivity with a NotifyListPresenter. The Builder takes the required
 * NotifyListHModule and the optional news and banner HTTP modules, and initialize converts them
 * into providers once. Each inject call pairs the module's view with a HomeNewsModel built from
 * the news and banner services. The news service and model are wrapped in DoubleCheck, so a single
 * component instance shares one HomeNewsModel among every activity it injects.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.NotifyListHModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.BannerModule_ProvideBannerServiceFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsModelFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsServiceFactory;
import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.notify.NotifyListActivity;
import com.wellero.dqxt.ui.notify.presenter.NotifyListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotifyListHComponent implements NotifyListHComponent {
  /**
   * This provider is not wrapped by DoubleCheck, so it is the only one of the three that the
   * component does not cache.
   */
  private Provider<BannerService> provideBannerServiceProvider;

  private NotifyListHModule notifyListHModule;

  private Provider<NewsService> provideNewsServiceProvider;

  private Provider<HomeNewsModel> provideNewsModelProvider;

  private DaggerNotifyListHComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a presenter per call around the shared news model. A null result from provideView
   * trips checkNotNull, which throws a NullPointerException with this message.
   */
  private NotifyListPresenter getNotifyListPresenter() {
    return new NotifyListPresenter(
        Preconditions.checkNotNull(
            notifyListHModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        provideNewsModelProvider.get());
  }

  /**
   * The two service providers have to be set before the news model factory, since the factory is
   * given them as arguments; otherwise it would capture null.
   */
  private void initialize(final Builder builder) {

    this.notifyListHModule = builder.notifyListHModule;
    this.provideNewsServiceProvider =
        DoubleCheck.provider(NewsHttpModule_ProvideNewsServiceFactory.create(builder.newsHttpModule));
    this.provideBannerServiceProvider =
        BannerModule_ProvideBannerServiceFactory.create(builder.bannerModule);
    this.provideNewsModelProvider =
        DoubleCheck.provider(
            NewsHttpModule_ProvideNewsModelFactory.create(
                builder.newsHttpModule, provideNewsServiceProvider, provideBannerServiceProvider));
  }

  @Override
  public void inject(NotifyListActivity activity) {
    injectNotifyListActivity(activity);
  }

  private NotifyListActivity injectNotifyListActivity(NotifyListActivity instance) {
    // Assigns the new presenter to the presenter field inherited from MVPBaseActivity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getNotifyListPresenter());
    return instance;
  }

  public static final class Builder {
    private NotifyListHModule notifyListHModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private Builder() {}

    /**
     * Without a NotifyListHModule the build throws IllegalStateException naming that class.
     * Missing HTTP modules get new default instances, which are saved in the builder, so a second
     * build reuses the same ones.
     */
    public NotifyListHComponent build() {
      if (notifyListHModule == null) {
        throw new IllegalStateException(NotifyListHModule.class.getCanonicalName() + " must be set");
      }
      if (newsHttpModule == null) {
        this.newsHttpModule = new NewsHttpModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      return new DaggerNotifyListHComponent(this);
    }

    public Builder notifyListHModule(NotifyListHModule notifyListHModule) {
      // Null is rejected here with a NullPointerException, so build alone reports a module that
      // was never set.
      this.notifyListHModule = Preconditions.checkNotNull(notifyListHModule);
      return this;
    }

    public Builder newsHttpModule(NewsHttpModule newsHttpModule) {
      this.newsHttpModule = Preconditions.checkNotNull(newsHttpModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }
  }
}
