/*
 * Implements OAContractComponents for an OAContactFragment: inject builds an OAContactPresenter
 * from the view in OAContractModule and the chat user service in ChatUserHttpModule, then writes
 * it directly into the fragment's mPresenter field. Callers get a Builder from builder(), must set
 * an OAContractModule, may set a ChatUserHttpModule, and then call build(). The component holds
 * both modules and builds a fresh presenter for every fragment injected.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.OAContractModule;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;
import com.wellero.dqxt.ui.oa.presenter.OAContactPresenter;

import dagger.internal.Preconditions;

public final class DaggerOAContractComponents implements OAContractComponents {
  /**
   * Non-final, and set only by initialize during construction.
   */
  private ChatUserHttpModule chatUserHttpModule;

  private OAContractModule oAContractModule;

  private DaggerOAContractComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OAContactPresenter getOAContactPresenter() {
    // Each provider result is null-checked, view first and then service, so a null from either
    // aborts with NullPointerException and the fragment keeps its previous mPresenter.
    return new OAContactPresenter(
        Preconditions.checkNotNull(
            oAContractModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            chatUserHttpModule.provideChatUserService(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Takes modules from a Builder that build() has validated, so both fields end up non-null.
   */
  private void initialize(final Builder builder) {
    this.chatUserHttpModule = builder.chatUserHttpModule;
    this.oAContractModule = builder.oAContractModule;
  }

  @Override
  public void inject(OAContactFragment fragment) {
    injectOAContactFragment(fragment);
  }

  private OAContactFragment injectOAContactFragment(OAContactFragment instance) {
    // Assigns the fragment field directly instead of going through
    // MVPBaseActivity_MembersInjector, which the activity components use.
    instance.mPresenter = getOAContactPresenter();
    return instance;
  }

  public static final class Builder {
    private ChatUserHttpModule chatUserHttpModule;

    private OAContractModule oAContractModule;

    private Builder() {}

    public OAContractComponents build() {
      // The default ChatUserHttpModule is set before the OAContractModule check, so it stays on
      // the Builder even when build() throws.
      if (chatUserHttpModule == null) {
        this.chatUserHttpModule = new ChatUserHttpModule();
      }
      if (oAContractModule == null) {
        // Without an OAContractModule, build() throws IllegalStateException with that module's
        // canonical name.
        throw new IllegalStateException(OAContractModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOAContractComponents(this);
    }

    public Builder chatUserHttpModule(ChatUserHttpModule chatUserHttpModule) {
      this.chatUserHttpModule = Preconditions.checkNotNull(chatUserHttpModule);
      return this;
    }

    public Builder oAContractModule(OAContractModule oAContractModule) {
      // Null is refused here with NullPointerException, rather than being detected later in
      // build().
      this.oAContractModule = Preconditions.checkNotNull(oAContractModule);
      return this;
    }
  }
}
