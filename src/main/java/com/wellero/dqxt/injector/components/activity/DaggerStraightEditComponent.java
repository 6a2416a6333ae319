/*
 * Implements StraightEditComponent: inject creates a new StraightEditPresenter and stores it on a
 * StraightEditActivity through MVPBaseActivity_MembersInjector.injectMPresenter. The presenter is
 * built in two stages: getStraightModel asks StraightHttpModule for a service and then for a
 * StraightModel built from that service, and getStraightEditPresenter pairs that model with the
 * view from StraightEditModule. Callers take a Builder from builder(), must set a
 * StraightEditModule, may set a StraightHttpModule, and call build(). The component keeps both
 * modules and rebuilds the whole chain on each inject, so no service, model or presenter is shared
 * between injections.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.StraightEditModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightEditActivity;
import com.wellero.dqxt.ui.straight.presenter.StraightEditPresenter;

import dagger.internal.Preconditions;

public final class DaggerStraightEditComponent implements StraightEditComponent {
  /**
   * Non-final and assigned once in initialize; it is never reassigned after construction.
   */
  private StraightEditModule straightEditModule;

  private StraightHttpModule straightHttpModule;

  private DaggerStraightEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private StraightModel getStraightModel() {
    // The service is checked before it is passed into the model factory, and the model is checked
    // afterwards, so a null from either provider raises NullPointerException before any presenter
    // exists.
    return Preconditions.checkNotNull(
        StraightHttpModule_ProvideModelFactory.proxyProvideModel(
            straightHttpModule,
            Preconditions.checkNotNull(
                StraightHttpModule_ProvideServiceFactory.proxyProvideService(straightHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private StraightEditPresenter getStraightEditPresenter() {
    // The presenter constructor takes the model first and the view second, and a null view is
    // rejected with NullPointerException.
    return new StraightEditPresenter(
        getStraightModel(),
        Preconditions.checkNotNull(
            straightEditModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Copies the modules from a Builder that build() has already validated, so neither field is null
   * afterwards.
   */
  private void initialize(final Builder builder) {
    this.straightHttpModule = builder.straightHttpModule;
    this.straightEditModule = builder.straightEditModule;
  }

  @Override
  public void inject(StraightEditActivity activity) {
    injectStraightEditActivity(activity);
  }

  /**
   * Returns the same instance it received; inject discards the return value.
   */
  private StraightEditActivity injectStraightEditActivity(StraightEditActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getStraightEditPresenter());
    return instance;
  }

  public static final class Builder {
    private StraightHttpModule straightHttpModule;

    private StraightEditModule straightEditModule;

    private Builder() {}

    public StraightEditComponent build() {
      // The default is filled in before the StraightEditModule check, so even a build() that
      // throws leaves this Builder holding a StraightHttpModule.
      if (straightHttpModule == null) {
        this.straightHttpModule = new StraightHttpModule();
      }
      if (straightEditModule == null) {
        // StraightEditModule has no default; without it, build() throws IllegalStateException
        // naming the module class.
        throw new IllegalStateException(StraightEditModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStraightEditComponent(this);
    }

    public Builder straightEditModule(StraightEditModule straightEditModule) {
      // Null is rejected here with NullPointerException, so build() can treat null as "never set".
      this.straightEditModule = Preconditions.checkNotNull(straightEditModule);
      return this;
    }

    public Builder straightHttpModule(StraightHttpModule straightHttpModule) {
      this.straightHttpModule = Preconditions.checkNotNull(straightHttpModule);
      return this;
    }
  }
}
