/*
 * Supplies a MenuSelectActivity with its presenter. The Builder collects the required
 * MenuSelectModule and two optional HTTP modules, and initialize turns them into providers once.
 * Each inject call then builds a MenuSelectPresenter from the module's view and a HomeNewsModel
 * backed by the news and banner services. The news service and model are memoized with
 * DoubleCheck, so one component instance hands the same HomeNewsModel to every activity it
 * injects.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MenuSelectModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.BannerModule_ProvideBannerServiceFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsModelFactory;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule_ProvideNewsServiceFactory;
import com.wellero.dqxt.net.service.BannerService;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.MenuSelectActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.home.presenter.MenuSelectPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuSelectComponent implements MenuSelectComponent {
  /**
   * This provider has no DoubleCheck wrapper, so the component does not cache the banner service
   * it yields.
   */
  private Provider<BannerService> provideBannerServiceProvider;

  private MenuSelectModule menuSelectModule;

  private Provider<NewsService> provideNewsServiceProvider;

  private Provider<HomeNewsModel> provideNewsModelProvider;

  private DaggerMenuSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is new on each call, while the news model comes from the memoized provider. A
   * null view makes checkNotNull throw a NullPointerException carrying this message.
   */
  private MenuSelectPresenter getMenuSelectPresenter() {
    return new MenuSelectPresenter(
        Preconditions.checkNotNull(
            menuSelectModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        provideNewsModelProvider.get());
  }

  /**
   * The news service and banner providers must exist before the news model factory is created,
   * because it receives them as arguments; assigning them later would pass null.
   */
  private void initialize(final Builder builder) {

    this.menuSelectModule = builder.menuSelectModule;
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
  public void inject(MenuSelectActivity activity) {
    injectMenuSelectActivity(activity);
  }

  private MenuSelectActivity injectMenuSelectActivity(MenuSelectActivity instance) {
    // Stores the new presenter in the presenter field inherited from MVPBaseActivity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMenuSelectPresenter());
    return instance;
  }

  public static final class Builder {
    private MenuSelectModule menuSelectModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private Builder() {}

    /**
     * A missing MenuSelectModule throws IllegalStateException naming that class, because it has no
     * default. Absent HTTP modules are replaced with new instances and kept in the builder, so
     * building again shares them.
     */
    public MenuSelectComponent build() {
      if (menuSelectModule == null) {
        throw new IllegalStateException(MenuSelectModule.class.getCanonicalName() + " must be set");
      }
      if (newsHttpModule == null) {
        this.newsHttpModule = new NewsHttpModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      return new DaggerMenuSelectComponent(this);
    }

    public Builder menuSelectModule(MenuSelectModule menuSelectModule) {
      // Null is refused immediately with a NullPointerException, so an unset module is only ever
      // reported by build.
      this.menuSelectModule = Preconditions.checkNotNull(menuSelectModule);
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
