/*
 * Implements ContractComponents: inject builds a new ContractPresenter from the view in
 * ContractModule and the chat user service in ChatUserHttpModule, and stores it on a
 * ContractActivity through MVPBaseActivity_MembersInjector.injectMPresenter. Construction goes
 * through builder(), which requires a ContractModule and defaults a ChatUserHttpModule before
 * build(). The modules are kept by the component and asked again on every inject, so each activity
 * receives its own presenter.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.ContractModule;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.ui.oa.module.contract.ContractPresenter;

import dagger.internal.Preconditions;

public final class DaggerContractComponents implements ContractComponents {
  /**
   * Assigned once in initialize from the validated Builder and never changed afterwards.
   */
  private ChatUserHttpModule chatUserHttpModule;

  private ContractModule contractModule;

  private DaggerContractComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ContractPresenter getContractPresenter() {
    // The presenter takes the view first and the service second; a null from either provider
    // throws NullPointerException before the presenter is created.
    return new ContractPresenter(
        Preconditions.checkNotNull(
            contractModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            chatUserHttpModule.provideChatUserService(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * build() has already ensured both modules are present, so neither assignment stores null.
   */
  private void initialize(final Builder builder) {
    this.chatUserHttpModule = builder.chatUserHttpModule;
    this.contractModule = builder.contractModule;
  }

  @Override
  public void inject(ContractActivity activity) {
    injectContractActivity(activity);
  }

  /**
   * Returns the same activity it was given; inject does not use the result.
   */
  private ContractActivity injectContractActivity(ContractActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getContractPresenter());
    return instance;
  }

  public static final class Builder {
    private ChatUserHttpModule chatUserHttpModule;

    private ContractModule contractModule;

    private Builder() {}

    public ContractComponents build() {
      // ChatUserHttpModule is defaulted before ContractModule is checked, so a failed build()
      // still leaves the default on this Builder.
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      if (contractModule == null) {
        // ContractModule is required; without it, build() throws IllegalStateException naming the
        // module class.
        throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractComponents(this);
    }

    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      // A null argument throws NullPointerException here, so a set module is never null.
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }

    public Builder contractModule(ContractModule contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }
  }
}
