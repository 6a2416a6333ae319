package com.wellero.dqxt.base;

/**
 * Sets the presenter field that every MVPBaseActivity holds.
 */
public final class MVPBaseActivity_MembersInjector {

    public static <P> void injectMPresenter(MVPBaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
