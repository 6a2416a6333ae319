package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MyAttentionExpertModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;
import com.wellero.dqxt.ui.personal.presenter.MyAttentionExpertPresenter;

import dagger.internal.Preconditions;

public final class DaggerMyAttentionExpertComponent implements MyAttentionExpertComponent {
  private ExpertHttpModule expertHttpModule;

  private MyAttentionExpertModule myAttentionExpertModule;

  private DaggerMyAttentionExpertComponent(Builder builder) {
    this.expertHttpModule = builder.expertHttpModule;
    this.myAttentionExpertModule = builder.myAttentionExpertModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyAttentionExpertPresenter getMyAttentionExpertPresenter() {
    return new MyAttentionExpertPresenter(myAttentionExpertModule.provideView(), expertHttpModule.provideExpertService());
  }

  @Override
  public void inject(MyAttentionExpertActivity activity) {
    MVPBaseActivity_MembersInjector.injectMPresenter(activity, getMyAttentionExpertPresenter());
  }

  public static final class Builder {
    private ExpertHttpModule expertHttpModule;

    private MyAttentionExpertModule myAttentionExpertModule;

    private Builder() {}

    public MyAttentionExpertComponent build() {
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      if (myAttentionExpertModule == null) {
        throw new IllegalStateException(MyAttentionExpertModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAttentionExpertComponent(this);
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }

    public Builder myAttentionExpertModule(MyAttentionExpertModule myAttentionExpertModule) {
      this.myAttentionExpertModule = Preconditions.checkNotNull(myAttentionExpertModule);
      return this;
    }
  }
}
