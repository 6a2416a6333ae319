/*
 * Dagger implementation of ProjectComponent. It keeps the two modules from its builder in final
 * fields, and on each inject builds a new ProjectPresenter from ProjectModule's view and
 * ProjectNewModule's service, then sets it on the activity through the MVPBaseActivity injector.
 * ProjectModule must be passed to the builder, while ProjectNewModule defaults to a new instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectActivity;
import com.wellero.dqxt.ui.project.presenter.ProjectPresenter;

import dagger.internal.Preconditions;

public final class DaggerProjectComponent implements ProjectComponent {
  private final ProjectModule projectModule;

  private final ProjectNewModule projectNewModule;

  private DaggerProjectComponent(Builder builder) {
    this.projectModule = builder.projectModule;
    this.projectNewModule = builder.projectNewModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProjectActivity activity) {
    // Both provide results are checked, so a null view or service fails here with a
    // NullPointerException instead of being passed on.
    MVPBaseActivity_MembersInjector.injectMPresenter(activity, new ProjectPresenter(
        Preconditions.checkNotNull(projectModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(projectNewModule.provideService(), "Cannot return null from a non-@Nullable @Provides method")));
  }

  public static final class Builder {
    private ProjectModule projectModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    public ProjectComponent build() {
      // A missing ProjectModule throws IllegalStateException; the setters reject null arguments
      // outright.
      if (projectModule == null) {
        throw new IllegalStateException(ProjectModule.class.getCanonicalName() + " must be set");
      }
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerProjectComponent(this);
    }

    public Builder projectModule(ProjectModule projectModule) {
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
