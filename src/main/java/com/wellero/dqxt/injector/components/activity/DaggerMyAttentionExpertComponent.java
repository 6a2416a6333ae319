/*
 * Wires a MyAttentionExpertActivity: inject builds a MyAttentionExpertPresenter from the view in
 * MyAttentionExpertModule and the expert service in ExpertHttpModule, then hands it to
 * MVPBaseActivity_MembersInjector.injectMPresenter. The class implements no component interface,
 * so callers use this concrete type. A Builder needs a MyAttentionExpertModule before build(),
 * while ExpertHttpModule is optional; every inject call produces a new presenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MyAttentionExpertModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;
import com.wellero.dqxt.ui.personal.presenter.MyAttentionExpertPresenter;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyAttentionExpertComponent {
  private final ExpertHttpModule expertHttpModule;

  private final MyAttentionExpertModule myAttentionExpertModule;

  /**
   * Both modules are non-null here, because build() checks the required one and defaults the
   * other.
   */
  private DaggerMyAttentionExpertComponent(Builder builder) {
    this.expertHttpModule = builder.expertHttpModule;
    this.myAttentionExpertModule = builder.myAttentionExpertModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyAttentionExpertActivity instance) {
    // Provider results are passed directly to the presenter constructor, in the order view then
    // service, with no null checks.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, new MyAttentionExpertPresenter(myAttentionExpertModule.provideView(), expertHttpModule.provideExpertService()));
  }

  /**
   * This Builder declares no constructor, so it can be created with new as well as through
   * builder().
   */
  public static final class Builder {
    private ExpertHttpModule expertHttpModule;

    private MyAttentionExpertModule myAttentionExpertModule;

    public DaggerMyAttentionExpertComponent build() {
      // Leaving MyAttentionExpertModule unset makes build() throw IllegalStateException with the
      // module's canonical name.
      if (myAttentionExpertModule == null) {
        throw new IllegalStateException(MyAttentionExpertModule.class.getCanonicalName() + " must be set");
      }
      // A new ExpertHttpModule is created when the caller supplied none.
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerMyAttentionExpertComponent(this);
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      // A null argument throws NullPointerException at once.
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }

    public Builder myAttentionExpertModule(MyAttentionExpertModule myAttentionExpertModule) {
      this.myAttentionExpertModule = Preconditions.checkNotNull(myAttentionExpertModule);
      return this;
    }
  }
}
