/*
 * Supplies a StraightDraftActivity with its presenter. The Builder collects a StraightHttpModule,
 * replaced by a new instance when unset, and the mandatory StraightDraftModule, and initialize
 * merely stores them. Each inject call builds a new service, passes it to the HTTP module's model
 * method, and combines that StraightModel with the draft module's view into a
 * StraightDraftPresenter. No provider caching is involved, so each injection gets its own model.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.StraightDraftModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightDraftActivity;
import com.wellero.dqxt.ui.straight.presenter.StraightDraftPresenter;

import dagger.internal.Preconditions;

public final class DaggerStraightDraftComponent implements StraightDraftComponent {
  private StraightDraftModule straightDraftModule;

  private StraightHttpModule straightHttpModule;

  private DaggerStraightDraftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service comes straight from the module, is checked for null, and is handed to the model
   * method; the model is checked as well. A null at either step throws a NullPointerException
   * carrying this message.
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
   * The model argument is evaluated first, so a new service and model already exist when a null
   * view fails checkNotNull and throws.
   */
  private StraightDraftPresenter getStraightDraftPresenter() {
    return new StraightDraftPresenter(
        getStraightModel(),
        Preconditions.checkNotNull(
            straightDraftModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Plain field copies: nothing is constructed here, and all objects are made later, per inject
   * call.
   */
  private void initialize(final Builder builder) {
    this.straightHttpModule = builder.straightHttpModule;
    this.straightDraftModule = builder.straightDraftModule;
  }

  @Override
  public void inject(StraightDraftActivity activity) {
    injectStraightDraftActivity(activity);
  }

  private StraightDraftActivity injectStraightDraftActivity(StraightDraftActivity instance) {
    // Sets the presenter field that StraightDraftActivity inherits from MVPBaseActivity.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getStraightDraftPresenter());
    return instance;
  }

  public static final class Builder {
    private StraightHttpModule straightHttpModule;

    private StraightDraftModule straightDraftModule;

    private Builder() {}

    /**
     * The HTTP module gets its default first, and only then is the required StraightDraftModule
     * checked. If it is missing, build throws IllegalStateException with that class's name, and
     * the defaulted HTTP module remains in the builder.
     */
    public StraightDraftComponent build() {
      if (straightHttpModule == null) {
        this.straightHttpModule = new StraightHttpModule();
      }
      if (straightDraftModule == null) {
        throw new IllegalStateException(StraightDraftModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStraightDraftComponent(this);
    }

    public Builder straightDraftModule(StraightDraftModule straightDraftModule) {
      // A null module throws a NullPointerException immediately, so build remains the sole place
      // an unset module is reported.
      this.straightDraftModule = Preconditions.checkNotNull(straightDraftModule);
      return this;
    }

    public Builder straightHttpModule(StraightHttpModule straightHttpModule) {
      this.straightHttpModule = Preconditions.checkNotNull(straightHttpModule);
      return this;
    }
  }
}
