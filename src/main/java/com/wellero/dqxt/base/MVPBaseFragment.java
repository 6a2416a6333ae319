/*
 * Fragment counterpart of MVPBaseActivity: it inflates the layout, binds views to it and runs init
 * with that view, then initInjector. Binding is undone when the view is destroyed, so a recreated
 * view is bound again.
 */
package com.wellero.dqxt.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jiang.common.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MVPBaseFragment<P> extends Fragment {

    public P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken from the hosting activity at each view creation and not cleared afterward.
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        init(view);
        initInjector();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds here rather than in onDestroy, since the fragment can outlive its view.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public void showShortToast(String text) {
        ToastUtil.showShort(text);
    }

    public abstract int getLayoutId();

    protected abstract void init(View view);

    protected abstract void initInjector();
}
