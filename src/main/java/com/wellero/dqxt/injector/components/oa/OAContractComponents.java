/*
 * Declares a Dagger component over ChatUserHttpModule and OAContractModule whose single inject
 * method fills the dependencies of an OAContactFragment.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.OAContractModule;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;

import dagger.Component;

@Component(modules = {ChatUserHttpModule.class, OAContractModule.class})
public interface OAContractComponents {
    void inject(OAContactFragment fragment);
}
