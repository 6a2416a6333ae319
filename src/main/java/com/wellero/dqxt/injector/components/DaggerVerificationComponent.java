package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.VerificationModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;
import com.wellero.dqxt.ui.account.presenter.VerificationPresenter;

import dagger.internal.Preconditions;

public final class DaggerVerificationComponent implements VerificationComponent {
  private RegistHttpModule registHttpModule;

  private VerificationModule verificationModule;

  private DaggerVerificationComponent(Builder builder) {
    this.registHttpModule = builder.registHttpModule;
    this.verificationModule = builder.verificationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private VerificationPresenter getVerificationPresenter() {
    return new VerificationPresenter(verificationModule.provideView(), registHttpModule.provideAccountService());
  }

  @Override
  public void inject(VerificaitonFragment fragment) {
    fragment.mPresenter = getVerificationPresenter();
  }

  public static final class Builder {
    private RegistHttpModule registHttpModule;

    private VerificationModule verificationModule;

    private Builder() {}

    public VerificationComponent build() {
      if (registHttpModule == null) {
        this.registHttpModule = new RegistHttpModule();
      }
      if (verificationModule == null) {
        throw new IllegalStateException(VerificationModule.class.getCanonicalName() + " must be set");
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
