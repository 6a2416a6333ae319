package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.VerificationModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import dagger.Component;

@Component(modules = {RegistHttpModule.class, VerificationModule.class})
public interface VerificationComponent {
    void inject(VerificaitonFragment fragment);
}
