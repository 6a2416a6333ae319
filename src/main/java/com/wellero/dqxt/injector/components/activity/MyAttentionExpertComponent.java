package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MyAttentionExpertModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;

import dagger.Component;

@Component(modules = {ExpertHttpModule.class, MyAttentionExpertModule.class})
public interface MyAttentionExpertComponent {
    void inject(MyAttentionExpertActivity activity);
}
