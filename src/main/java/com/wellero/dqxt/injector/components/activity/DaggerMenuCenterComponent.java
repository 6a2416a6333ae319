/*
 * Supplies a MenuCenterActivity with its presenter. The Builder gathers three modules, initialize
 * turns them into providers once, and each inject call builds a new MenuCenterPresenter. The
 * presenter gets the view that MenuCenterModule returns and a HomeNewsModel made from the news and
 * banner services. The news service and news model are cached per component through DoubleCheck,
 * so every activity injected by one component instance shares one HomeNewsModel.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MenuCenterModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.BannerModule_ProvideBannerServiceFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsModelFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsServiceFactory;
import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.home.presenter.MenuCenterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuCenterComponent implements MenuCenterComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so unlike the news providers below it, the
   * component does not cache what it returns.
   */
  private Provider<BannerService> provideBannerServiceProvider;

  private MenuCenterModule menuCenterModule;

  private Provider<NewsService> provideNewsServiceProvider;

  private Provider<HomeNewsModel> provideNewsModelProvider;

  private DaggerMenuCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, and only the news model is reused. If provideView
   * returns null, checkNotNull throws a NullPointerException with this message, so null never
   * reaches the presenter.
   */
  private MenuCenterPresenter getMenuCenterPresenter() {
    return new MenuCenterPresenter(
        Preconditions.checkNotNull(
            menuCenterModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        provideNewsModelProvider.get());
  }

  /**
   * Keep this order: the news model factory takes the news service and banner service providers as
   * arguments, so both must be assigned first or it would receive null.
   */
  private void initialize(final Builder builder) {

    this.menuCenterModule = builder.menuCenterModule;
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
  public void inject(MenuCenterActivity activity) {
    injectMenuCenterActivity(activity);
  }

  private MenuCenterActivity injectMenuCenterActivity(MenuCenterActivity instance) {
    // Writes the freshly built presenter into the presenter field declared on MVPBaseActivity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMenuCenterPresenter());
    return instance;
  }

  public static final class Builder {
    private MenuCenterModule menuCenterModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private Builder() {}

    /**
     * The view module has no default, so a missing one throws IllegalStateException naming its
     * class. The two HTTP modules fall back to new no-argument instances, which are stored in the
     * builder, so a later build reuses them.
     */
    public MenuCenterComponent build() {
      if (menuCenterModule == null) {
        throw new IllegalStateException(MenuCenterModule.class.getCanonicalName() + " must be set");
      }
      if (newsHttpModule == null) {
        this.newsHttpModule = new NewsHttpModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      return new DaggerMenuCenterComponent(this);
    }

    public Builder menuCenterModule(MenuCenterModule menuCenterModule) {
      // A null argument is rejected here with a NullPointerException, so build is the only place
      // that reports an unset module.
      this.menuCenterModule = Preconditions.checkNotNull(menuCenterModule);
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
