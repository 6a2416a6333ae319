/*
 * Dagger implementation of MediaLearnComponent. For each inject call it builds a new
 * MediaLearnPresenter from the view given by MediaLearnModule and the service given by
 * DatumHttpModule, then sets it as the activity's presenter through the MVPBaseActivity injector.
 * The builder must receive a MediaLearnModule; a DatumHttpModule is made with its no-argument
 * constructor when none is passed. The modules are copied from the builder once, in initialize.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MediaLearnModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;
import com.wellero.dqxt.ui.plan.presenter.MediaLearnPresenter;

import dagger.internal.Preconditions;

public final class DaggerMediaLearnComponent implements MediaLearnComponent {
  private MediaLearnModule mediaLearnModule;

  private DatumHttpModule datumHttpModule;

  private DaggerMediaLearnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MediaLearnPresenter getMediaLearnPresenter() {
    // A null from either provide method throws a NullPointerException with the given message
    // instead of reaching the presenter.
    return new MediaLearnPresenter(
        Preconditions.checkNotNull(
            mediaLearnModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            datumHttpModule.provideService(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  private void initialize(final Builder builder) {
    this.mediaLearnModule = builder.mediaLearnModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(MediaLearnActivity activity) {
    injectMediaLearnActivity(activity);
  }

  /**
   * Each call builds a fresh presenter, so two injected activities never share one.
   */
  private MediaLearnActivity injectMediaLearnActivity(MediaLearnActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMediaLearnPresenter());
    return instance;
  }

  public static final class Builder {
    private MediaLearnModule mediaLearnModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {}

    public MediaLearnComponent build() {
      if (mediaLearnModule == null) {
        throw new IllegalStateException(MediaLearnModule.class.getCanonicalName() + " must be set");
      }
      // Defaulting happens only here, so a DatumHttpModule passed to the setter is used as is.
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerMediaLearnComponent(this);
    }

    public Builder mediaLearnModule(MediaLearnModule mediaLearnModule) {
      this.mediaLearnModule = Preconditions.checkNotNull(mediaLearnModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
