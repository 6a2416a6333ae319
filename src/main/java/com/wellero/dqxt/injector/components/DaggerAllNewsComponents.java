/*
 * Dagger implementation of AllNewsComponents. It wires AllNewsModule's view, model and
 * recycler-view methods into a provider of AllNewsPresenter once, at construction, and each inject
 * passes that same provider to AllNewsActivity's members injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.AllNewsModule;
import com.wellero.dqxt.ui.news.AllNewsActivity;
import com.wellero.dqxt.ui.news.AllNewsActivity_MembersInjector;
import com.wellero.dqxt.ui.news.AllNewsPresenter;
import com.wellero.dqxt.ui.news.AllNewsPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllNewsComponents implements AllNewsComponents {
  private Provider<AllNewsPresenter> allNewsPresenterProvider;

  private DaggerAllNewsComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AllNewsModule module = builder.allNewsModule;
    // The module is read once here; later calls on the builder do not affect this component.
    this.allNewsPresenterProvider =
        AllNewsPresenter_Factory.create(module::provideView, module::provideModel, module::provideRecyclerView);
  }

  @Override
  public void inject(AllNewsActivity activity) {
    AllNewsActivity_MembersInjector.create(allNewsPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AllNewsModule allNewsModule;

    private Builder() {}

    public AllNewsComponents build() {
      // The module is mandatory: without it build throws IllegalStateException, and the setter
      // refuses null.
      if (allNewsModule == null) {
        throw new IllegalStateException(AllNewsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllNewsComponents(this);
    }

    public Builder allNewsModule(AllNewsModule allNewsModule) {
      this.allNewsModule = Preconditions.checkNotNull(allNewsModule);
      return this;
    }
  }
}
