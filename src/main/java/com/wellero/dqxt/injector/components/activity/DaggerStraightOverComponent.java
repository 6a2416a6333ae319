/*
 * Implements StraightOverComponent: inject makes a fresh StraightOverPresenter and places it on a
 * StraightOverActivity through MVPBaseActivity_MembersInjector.injectMPresenter. getStraightModel
 * first obtains a service from StraightHttpModule and feeds it to the module's model provider, and
 * getStraightOverPresenter then combines that StraightModel with the view from StraightOverModule.
 * Use builder(), set a StraightOverModule, optionally a StraightHttpModule, then build(). Because
 * the modules are queried on every inject, each call creates a new service, model and presenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.StraightOverModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightOverActivity;
import com.wellero.dqxt.ui.straight.presenter.StraightOverPresenter;

import dagger.internal.Preconditions;

public final class DaggerStraightOverComponent implements StraightOverComponent {
  /**
   * Set once by initialize during construction and not changed afterwards.
   */
  private StraightOverModule straightOverModule;

  private StraightHttpModule straightHttpModule;

  private DaggerStraightOverComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private StraightModel getStraightModel() {
    // Two null checks guard the chain: one on the service before it reaches the model provider,
    // and one on the resulting model; a failure at either point throws NullPointerException and no
    // presenter is made.
    return Preconditions.checkNotNull(
        StraightHttpModule_ProvideModelFactory.proxyProvideModel(
            straightHttpModule,
            Preconditions.checkNotNull(
                StraightHttpModule_ProvideServiceFactory.proxyProvideService(straightHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private StraightOverPresenter getStraightOverPresenter() {
    // The constructor takes the model first and the view second; the view is null-checked before
    // use.
    return new StraightOverPresenter(
        getStraightModel(),
        Preconditions.checkNotNull(
            straightOverModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * The Builder has passed build()'s checks, so both modules assigned here are non-null.
   */
  private void initialize(final Builder builder) {
    this.straightHttpModule = builder.straightHttpModule;
    this.straightOverModule = builder.straightOverModule;
  }

  @Override
  public void inject(StraightOverActivity activity) {
    injectStraightOverActivity(activity);
  }

  /**
   * Hands back the instance unchanged after setting its presenter; inject ignores the returned
   * value.
   */
  private StraightOverActivity injectStraightOverActivity(StraightOverActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getStraightOverPresenter());
    return instance;
  }

  public static final class Builder {
    private StraightHttpModule straightHttpModule;

    private StraightOverModule straightOverModule;

    private Builder() {}

    public StraightOverComponent build() {
      // The optional module is defaulted before the required one is checked, so a Builder whose
      // build() failed still keeps the new StraightHttpModule.
      if (straightHttpModule == null) {
        this.straightHttpModule = new StraightHttpModule();
      }
      if (straightOverModule == null) {
        // A missing StraightOverModule makes build() throw IllegalStateException with the module's
        // canonical name.
        throw new IllegalStateException(StraightOverModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStraightOverComponent(this);
    }

    public Builder straightOverModule(StraightOverModule straightOverModule) {
      // A null argument fails at once with NullPointerException rather than later in build().
      this.straightOverModule = Preconditions.checkNotNull(straightOverModule);
      return this;
    }

    public Builder straightHttpModule(StraightHttpModule straightHttpModule) {
      this.straightHttpModule = Preconditions.checkNotNull(straightHttpModule);
      return this;
    }
  }
}
