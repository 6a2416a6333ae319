/*
 * Builds a ProjectDetailComponent from two modules and, on each inject call, creates a new
 * ProjectDeatilPresenter for a ProjectDetailActivity and hands it to
 * MVPBaseActivity_MembersInjector.injectMPresenter. Callers get a Builder from builder(), must set
 * a ProjectDetailModule, may set a ProjectNewModule, and then call build() before injecting. The
 * component keeps both modules for its lifetime, so every inject asks them again for a view and a
 * service and yields a fresh presenter rather than a shared one.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProjectDetailModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;
import com.wellero.dqxt.ui.project.presenter.ProjectDeatilPresenter;

import dagger.internal.Preconditions;

public final class DaggerProjectDetailComponent implements ProjectDetailComponent {
  private final ProjectDetailModule projectDetailModule;

  private final ProjectNewModule projectNewModule;

  /**
   * Both fields are non-null here, because build() has already rejected a missing
   * ProjectDetailModule and filled in a default ProjectNewModule.
   */
  private DaggerProjectDetailComponent(Builder builder) {
    this.projectDetailModule = builder.projectDetailModule;
    this.projectNewModule = builder.projectNewModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProjectDetailActivity activity) {
    // The view comes from projectDetailModule and the service from projectNewModule; if either
    // returns null, checkNotNull throws NullPointerException with the given message before the
    // presenter is built or assigned.
    MVPBaseActivity_MembersInjector.injectMPresenter(activity, new ProjectDeatilPresenter(
        Preconditions.checkNotNull(projectDetailModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(projectNewModule.provideService(), "Cannot return null from a non-@Nullable @Provides method")));
  }

  public static final class Builder {
    private ProjectDetailModule projectDetailModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    public ProjectDetailComponent build() {
      // Without this module, build() throws IllegalStateException whose message is the module's
      // canonical class name followed by " must be set".
      if (projectDetailModule == null) {
        throw new IllegalStateException(ProjectDetailModule.class.getCanonicalName() + " must be set");
      }
      // ProjectNewModule is optional: when none was set, a new one is made with its no-argument
      // constructor.
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerProjectDetailComponent(this);
    }

    public Builder projectDetailModule(ProjectDetailModule projectDetailModule) {
      // Null is rejected here with NullPointerException, so build() only ever sees null for a
      // module that was never set.
      this.projectDetailModule = Preconditions.checkNotNull(projectDetailModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
