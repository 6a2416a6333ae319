/*
 * Routes clicks on tv_search to OAMessageFragment.onTvSearch, with a debouncing listener. No view
 * fields are assigned. unbind removes that listener and clears the target, and a second unbind
 * throws IllegalStateException.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class OAMessageFragment_ViewBinding<T extends OAMessageFragment> implements Unbinder {
  protected T target;

  private View view2131820806;

  @UiThread
  public OAMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onTvSearch'");
    // The view is kept only so that unbind can remove its listener.
    view2131820806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131820806.setOnClickListener(null);
    view2131820806 = null;

    // Once target is null, the check at the start of unbind makes any later call throw.
    target = null;
  }
}
