/*
 * Dagger implementation of AllCaseComponent. Its builder requires an AllCaseModule, and initialize
 * turns the module's view, model and recycler-view methods into providers for
 * AllCasePresenter_Factory. inject hands the resulting presenter provider to the activity's
 * members injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.AllCaseModule;
import com.wellero.dqxt.ui.ncase.AllCaseActivity;
import com.wellero.dqxt.ui.ncase.AllCaseActivity_MembersInjector;
import com.wellero.dqxt.ui.ncase.AllCasePresenter;
import com.wellero.dqxt.ui.ncase.AllCasePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllCaseComponent implements AllCaseComponent {
  private Provider<AllCasePresenter> allCasePresenterProvider;

  private DaggerAllCaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AllCaseModule module = builder.allCaseModule;
    // Each method reference calls the module anew on every get, so nothing is cached in this
    // class.
    this.allCasePresenterProvider =
        AllCasePresenter_Factory.create(module::provideView, module::provideModel, module::provideRecyclerView);
  }

  @Override
  public void inject(AllCaseActivity activity) {
    AllCaseActivity_MembersInjector.create(allCasePresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AllCaseModule allCaseModule;

    private Builder() {}

    public AllCaseComponent build() {
      // Building fails with IllegalStateException when no module was given, and the setter already
      // rejects null.
      if (allCaseModule == null) {
        throw new IllegalStateException(AllCaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllCaseComponent(this);
    }

    public Builder allCaseModule(AllCaseModule allCaseModule) {
      this.allCaseModule = Preconditions.checkNotNull(allCaseModule);
      return this;
    }
  }
}
