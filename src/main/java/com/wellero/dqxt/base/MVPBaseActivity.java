/*
 * Sets the subclass layout, binds its views with ButterKnife, and then runs init and initInjector
 * in that order. Views are unbound on destroy.
 */
package com.wellero.dqxt.base;

import android.os.Bundle;

import com.jiang.common.base.CommonActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MVPBaseActivity<P> extends CommonActivity {

    public P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView, since ButterKnife looks up views in the layout just
        // set.
        mUnbinder = ButterKnife.bind(this);
        init();
        initInjector();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the parent's destroy, which disposes Rx work and unregisters the
        // activity.
        mUnbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    protected abstract void init();

    protected abstract void initInjector();
}
