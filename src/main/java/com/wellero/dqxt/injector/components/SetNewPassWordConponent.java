package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;

import dagger.Component;

@Component(modules = {AccountModule.class, SetNewPassWordModule.class})
public interface SetNewPassWordConponent {
    void inject(SetNewPassWordActivity activity);
}
