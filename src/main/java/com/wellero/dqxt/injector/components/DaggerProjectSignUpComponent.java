/*
 * Builds a ProjectSignUpComponent whose inject creates a ProjectSignUpPrensenter for a
 * ProjectSignUpActivity, taking the view from ProjectSignupModule and the service from
 * ProjectHttpModule, and passes it to MVPBaseActivity_MembersInjector.injectMPresenter. A Builder
 * from builder() needs a ProjectSignupModule before build(); a ProjectHttpModule is optional and
 * defaulted. Both modules live as long as the component, and a new presenter is built for every
 * inject call.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectSignupModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;
import com.wellero.dqxt.ui.report.prensenter.ProjectSignUpPrensenter;

import dagger.internal.Preconditions;

public final class DaggerProjectSignUpComponent implements ProjectSignUpComponent {
  private final ProjectSignupModule projectSignupModule;

  private final ProjectHttpModule projectHttpModule;

  /**
   * The Builder has already validated its modules, so these assignments never store null.
   */
  private DaggerProjectSignUpComponent(Builder builder) {
    this.projectSignupModule = builder.projectSignupModule;
    this.projectHttpModule = builder.projectHttpModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProjectSignUpActivity activity) {
    // The presenter receives the view first and the service second; a null from either provider
    // throws NullPointerException before injection.
    MVPBaseActivity_MembersInjector.injectMPresenter(activity, new ProjectSignUpPrensenter(
        Preconditions.checkNotNull(projectSignupModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(projectHttpModule.provideService(), "Cannot return null from a non-@Nullable @Provides method")));
  }

  public static final class Builder {
    private ProjectSignupModule projectSignupModule;

    private ProjectHttpModule projectHttpModule;

    private Builder() {}

    public ProjectSignUpComponent build() {
      // This check is the only required step; leaving ProjectSignupModule unset makes build()
      // throw IllegalStateException naming the module class.
      if (projectSignupModule == null) {
        throw new IllegalStateException(ProjectSignupModule.class.getCanonicalName() + " must be set");
      }
      // With no ProjectHttpModule supplied, a new one is created with its no-argument constructor.
      if (projectHttpModule == null) {
        this.projectHttpModule = new ProjectHttpModule();
      }
      return new DaggerProjectSignUpComponent(this);
    }

    public Builder projectSignupModule(ProjectSignupModule projectSignupModule) {
      // A null argument throws NullPointerException here, so a set module is never null.
      this.projectSignupModule = Preconditions.checkNotNull(projectSignupModule);
      return this;
    }

    public Builder projectHttpModule(ProjectHttpModule projectHttpModule) {
      this.projectHttpModule = Preconditions.checkNotNull(projectHttpModule);
      return this;
    }
  }
}
