/*
 * Builds a ProjectEvaluationComponent that, on each inject call, creates a
 * ProjectEvaluationPresenter from the view in ProjectEvaluationModule and the service in
 * ProjectNewModule, then stores it on a ProjectEvaluationActivity through
 * MVPBaseActivity_MembersInjector.injectMPresenter. Set-up must run in order: builder(), then
 * projectEvaluationModule(...), optionally projectNewModule(...), then build(). Because the
 * modules are held and queried on every injection, two activities injected from one component get
 * separate presenter instances.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectEvaluationModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;
import com.wellero.dqxt.ui.project.presenter.ProjectEvaluationPresenter;

import dagger.internal.Preconditions;

public final class DaggerProjectEvaluationComponent implements ProjectEvaluationComponent {
  private final ProjectEvaluationModule projectEvaluationModule;

  private final ProjectNewModule projectNewModule;

  /**
   * By the time this runs, build() has ensured that neither module reference is null.
   */
  private DaggerProjectEvaluationComponent(Builder builder) {
    this.projectEvaluationModule = builder.projectEvaluationModule;
    this.projectNewModule = builder.projectNewModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProjectEvaluationActivity activity) {
    // Each provider result is null-checked before the presenter constructor runs, so a null view
    // or service raises NullPointerException and leaves the activity untouched.
    MVPBaseActivity_MembersInjector.injectMPresenter(activity, new ProjectEvaluationPresenter(
        Preconditions.checkNotNull(projectEvaluationModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(projectNewModule.provideService(), "Cannot return null from a non-@Nullable @Provides method")));
  }

  public static final class Builder {
    private ProjectEvaluationModule projectEvaluationModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    public ProjectEvaluationComponent build() {
      // A missing ProjectEvaluationModule stops the build with IllegalStateException; there is no
      // default for it.
      if (projectEvaluationModule == null) {
        throw new IllegalStateException(ProjectEvaluationModule.class.getCanonicalName() + " must be set");
      }
      // An unset ProjectNewModule is replaced by a new instance, so callers may skip
      // projectNewModule(...).
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerProjectEvaluationComponent(this);
    }

    public Builder projectEvaluationModule(ProjectEvaluationModule projectEvaluationModule) {
      // Passing null throws NullPointerException immediately, instead of failing later in build().
      this.projectEvaluationModule = Preconditions.checkNotNull(projectEvaluationModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
