/*
 * Wires a SetNewPassWordActivity: inject builds a SetNewPassWordPresenter from the view supplied
 * by SetNewPassWordModule and the account service from AccountModule, then passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter. The class implements no component interface,
 * so callers use this concrete type directly. They obtain a Builder, must set a
 * SetNewPassWordModule, may set an AccountModule, and call build() before inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.account.presenter.SetNewPassWordPresenter;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSetNewPassWordConponent {
  private final AccountModule accountModule;

  private final SetNewPassWordModule setNewPassWordModule;

  /**
   * Neither field is null here, since build() rejects a missing SetNewPassWordModule and supplies
   * a new AccountModule.
   */
  private DaggerSetNewPassWordConponent(Builder builder) {
    this.accountModule = builder.accountModule;
    this.setNewPassWordModule = builder.setNewPassWordModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SetNewPassWordActivity instance) {
    // The module results go straight into the presenter constructor without checkNotNull, and a
    // new presenter is created on every call.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, new SetNewPassWordPresenter(setNewPassWordModule.provideView(), accountModule.provideAccountService()));
  }

  /**
   * No constructor is declared, so this Builder can be created with new as well as through
   * builder().
   */
  public static final class Builder {
    private AccountModule accountModule;

    private SetNewPassWordModule setNewPassWordModule;

    public DaggerSetNewPassWordConponent build() {
      // Without a SetNewPassWordModule, build() throws IllegalStateException naming that module's
      // class.
      if (setNewPassWordModule == null) {
        throw new IllegalStateException(SetNewPassWordModule.class.getCanonicalName() + " must be set");
      }
      // An AccountModule is optional and defaults to a new instance.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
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
