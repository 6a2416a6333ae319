/*
 * Supplies a StraightAllActivity with its presenter. The Builder holds a StraightHttpModule, which
 * is defaulted if absent, and the required StraightAllModule, and initialize only copies both. On
 * each inject call the HTTP module makes a fresh service, which feeds the module's model method.
 * The resulting StraightModel and the StraightAllModule view then build a StraightAllPresenter,
 * and nothing is cached between calls.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.StraightAllModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightAllActivity;
import com.wellero.dqxt.ui.straight.presenter.StraightAllPresenter;

import dagger.internal.Preconditions;

public final class DaggerStraightAllComponent implements StraightAllComponent {
  private StraightAllModule straightAllModule;

  private StraightHttpModule straightHttpModule;

  private DaggerStraightAllComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module methods directly instead of through providers. The service is made and
   * null-checked first, then passed into the model method, whose result is null-checked too.
   * Either null throws a NullPointerException with the message shown.
   */
  private StraightModel getStraightModel() {
    return Preconditions.checkNotNull(
        StraightHttpModule_ProvideModelFactory.proxyProvideModel(
            straightHttpModule,
            Preconditions.checkNotNull(
                StraightHttpModule_ProvideServiceFactory.proxyProvideService(straightHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated left to right, so the service and model are built before the view is
   * checked. A null view still throws a NullPointerException before any presenter exists.
   */
  private StraightAllPresenter getStraightAllPresenter() {
    return new StraightAllPresenter(
        getStraightModel(),
        Preconditions.checkNotNull(
            straightAllModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Only the module references are copied; no service, model or presenter is created until inject
   * runs.
   */
  private void initialize(final Builder builder) {
    this.straightHttpModule = builder.straightHttpModule;
    this.straightAllModule = builder.straightAllModule;
  }

  @Override
  public void inject(StraightAllActivity activity) {
    injectStraightAllActivity(activity);
  }

  private StraightAllActivity injectStraightAllActivity(StraightAllActivity instance) {
    // Puts the new presenter into the presenter field declared on MVPBaseActivity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getStraightAllPresenter());
    return instance;
  }

  public static final class Builder {
    private StraightHttpModule straightHttpModule;

    private StraightAllModule straightAllModule;

    private Builder() {}

    /**
     * The HTTP module is defaulted before the view module is checked, so a missing
     * StraightAllModule still throws IllegalStateException naming its class, with the default
     * already stored in the builder.
     */
    public StraightAllComponent build() {
      if (straightHttpModule == null) {
        this.straightHttpModule = new StraightHttpModule();
      }
      if (straightAllModule == null) {
        throw new IllegalStateException(StraightAllModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStraightAllComponent(this);
    }

    public Builder straightAllModule(StraightAllModule straightAllModule) {
      // Null is refused here with a NullPointerException, so build is the only place an unset
      // module is reported.
      this.straightAllModule = Preconditions.checkNotNull(straightAllModule);
      return this;
    }

    public Builder straightHttpModule(StraightHttpModule straightHttpModule) {
      this.straightHttpModule = Preconditions.checkNotNull(straightHttpModule);
      return this;
    }
  }
}
