/*
 * Binds ContractActivity's list, top tip, MultiStateView and search box with ButterKnife, and
 * sends search clicks to the no-argument onViewClicked. unbind nulls this binding's target before
 * clearing the activity's fields, so a second call throws instead of clearing twice.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  private View searchView;

  @UiThread
  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tvTopTip'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // tvSearch is cast to FrameLayout, so the tv_search view in the layout must be a FrameLayout
    // or castView throws.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", FrameLayout.class);
    searchView = view;
    // The debounced listener ignores a repeat click delivered before the first one has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvTopTip = null;
    target.multiStateView = null;
    target.tvSearch = null;

    // The listener is removed through the kept view, because the activity's field is already null
    // at this point.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
