/*
 * Binds two views of a SecretaryActivityT layout to its toSearch and toSwitch methods with
 * debounced click listeners, and keeps both views so unbind can detach them. The constructor wires
 * the inflated root once. unbind removes both listeners and clears the target.
 */
package com.wellero.dqxt.ui.oa.module.pan;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class SecretaryActivityT_ViewBinding implements Unbinder {
  private SecretaryActivityT target;

  private View lySearchView;

  private View switchView;

  @UiThread
  public SecretaryActivityT_ViewBinding(final SecretaryActivityT target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ly_search, "method 'toSearch'");
    lySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'toSwitch'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwitch();
      }
    });
  }

  @Override
  public void unbind() {
    SecretaryActivityT target = this.target;
    // target is cleared at the end of unbind, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    lySearchView.setOnClickListener(null);
    lySearchView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    this.target = null;
  }
}
