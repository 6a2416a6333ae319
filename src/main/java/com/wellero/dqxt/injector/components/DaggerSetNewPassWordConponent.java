package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.account.presenter.SetNewPassWordPresenter;

import dagger.internal.Preconditions;

public final class DaggerSetNewPassWordConponent implements SetNewPassWordConponent {
  private AccountModule accountModule;

  private SetNewPassWordModule setNewPassWordModule;

  private DaggerSetNewPassWordConponent(Builder builder) {
    this.accountModule = builder.accountModule;
    this.setNewPassWordModule = builder.setNewPassWordModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SetNewPassWordPresenter getSetNewPassWordPresenter() {
    return new SetNewPassWordPresenter(setNewPassWordModule.provideView(), accountModule.provideAccountService());
  }

  @Override
  public void inject(SetNewPassWordActivity activity) {
    MVPBaseActivity_MembersInjector.injectMPresenter(activity, getSetNewPassWordPresenter());
  }

  public static final class Builder {
    private AccountModule accountModule;

    private SetNewPassWordModule setNewPassWordModule;

    private Builder() {}

    public SetNewPassWordConponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (setNewPassWordModule == null) {
        throw new IllegalStateException(SetNewPassWordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetNewPassWordConponent(this);
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder setNewPassWordModule(SetNewPassWordModule setNewPassWordModule) {
      this.setNewPassWordModule = Preconditions.checkNotNull(setNewPassWordModule);
      return this;
    }
  }
}
