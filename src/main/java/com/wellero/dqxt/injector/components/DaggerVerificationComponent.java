/*
 * Wires a VerificaitonFragment: inject creates a VerificationPresenter from the view in
 * VerificationModule and the account service in RegistHttpModule, and writes it straight into the
 * fragment's mPresenter field. The class implements no component interface. Callers get a Builder
 * from builder(), must set a VerificationModule, may set a RegistHttpModule, then call build();
 * the component keeps the modules and builds a new presenter on each inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.VerificationModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;
import com.wellero.dqxt.ui.account.presenter.VerificationPresenter;

import dagger.internal.Preconditions;

public final class DaggerVerificationComponent {
  private final RegistHttpModule registHttpModule;

  private final VerificationModule verificationModule;

  /**
   * build() guarantees both modules are set before this constructor runs.
   */
  private DaggerVerificationComponent(Builder builder) {
    this.registHttpModule = builder.registHttpModule;
    this.verificationModule = builder.verificationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(VerificaitonFragment instance) {
    // Unlike the activity components, this assigns the field directly rather than going through
    // MVPBaseActivity_MembersInjector, and the provider results are passed without null checks.
    instance.mPresenter = new VerificationPresenter(verificationModule.provideView(), registHttpModule.provideAccountService());
  }

  public static final class Builder {
    private RegistHttpModule registHttpModule;

    private VerificationModule verificationModule;

    public DaggerVerificationComponent build() {
      // A missing VerificationModule makes build() throw IllegalStateException naming that
      // module's class.
      if (verificationModule == null) {
        throw new IllegalStateException(VerificationModule.class.getCanonicalName() + " must be set");
      }
      // When no RegistHttpModule was set, a new default instance is used.
      if (registHttpModule == null) {
        this.registHttpModule = new RegistHttpModule();
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder registHttpModule(RegistHttpModule registHttpModule) {
      this.registHttpModule = Preconditions.checkNotNull(registHttpModule);
      return this;
    }

    public Builder verificationModule(VerificationModule verificationModule) {
      this.verificationModule = Preconditions.checkNotNull(verificationModule);
      return this;
    }
  }
}
