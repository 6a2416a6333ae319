/*
 * Supplies a NotifyDetailActivity with its presenter. The Builder holds the required
 * NotifyDetailModule plus NewsHttpModule and BannerModule, and initialize turns them into
 * providers once. Each inject call creates a NotifyDetailPresenter from the view the module
 * returns and a HomeNewsModel made from the news and banner services. Because the news service and
 * news model providers go through DoubleCheck, all activities injected by one component instance
 * receive the same HomeNewsModel.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.NotifyDetailModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.BannerModule_ProvideBannerServiceFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsModelFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsServiceFactory;
import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.notify.NotifyDetailActivity;
import com.wellero.dqxt.ui.notify.presenter.NotifyDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotifyDetailComponent implements NotifyDetailComponent {
  private NotifyDetailModule notifyDetailModule;

  private Provider<NewsService> provideNewsServiceProvider;

  /**
   * Unlike the two neighbouring providers, this one is not passed through DoubleCheck, so the
   * component itself does not cache the banner service.
   */
  private Provider<BannerService> provideBannerServiceProvider;

  private Provider<HomeNewsModel> provideNewsModelProvider;

  private DaggerNotifyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, and only the news model is shared. If provideView yields
   * null, checkNotNull throws a NullPointerException with the message given instead of building
   * the presenter.
   */
  private NotifyDetailPresenter getNotifyDetailPresenter() {
    return new NotifyDetailPresenter(
        Preconditions.checkNotNull(
            notifyDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        provideNewsModelProvider.get());
  }

  /**
   * The news model factory is created last because it takes the news service and banner service
   * providers as arguments; reordering would hand it null references.
   */
  private void initialize(final Builder builder) {

    this.notifyDetailModule = builder.notifyDetailModule;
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
  public void inject(NotifyDetailActivity activity) {
    injectNotifyDetailActivity(activity);
  }

  private NotifyDetailActivity injectNotifyDetailActivity(NotifyDetailActivity instance) {
    // Places the newly built presenter into the presenter field that MVPBaseActivity declares.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getNotifyDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private NotifyDetailModule notifyDetailModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private Builder() {}

    /**
     * NotifyDetailModule is required, so its absence throws IllegalStateException with its class
     * name. The HTTP modules default to fresh no-argument instances that stay in the builder, so a
     * repeated build reuses them.
     */
    public NotifyDetailComponent build() {
      if (notifyDetailModule == null) {
        throw new IllegalStateException(NotifyDetailModule.class.getCanonicalName() + " must be set");
      }
      if (newsHttpModule == null) {
        this.newsHttpModule = new NewsHttpModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      return new DaggerNotifyDetailComponent(this);
    }

    public Builder notifyDetailModule(NotifyDetailModule notifyDetailModule) {
      // Each setter throws a NullPointerException on null, leaving build as the only place a
      // module can be found unset.
      this.notifyDetailModule = Preconditions.checkNotNull(notifyDetailModule);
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
