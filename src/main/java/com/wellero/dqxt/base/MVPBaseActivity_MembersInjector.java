/*
 * Sets an activity's public presenter field from outside the class.
 */
package com.wellero.dqxt.base;

public final class MVPBaseActivity_MembersInjector {

    public static <P> void injectMPresenter(MVPBaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
