/*
 * Links the ly_search view in ProductSelectActivity's layout to toSearch. The constructor finds
 * the view and attaches a debounced listener, and unbind releases both the target and the view.
 */
package com.wellero.dqxt.ui.product;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ProductSelectActivity_ViewBinding implements Unbinder {
  private ProductSelectActivity target;

  private View view2131821160;

  @UiThread
  public ProductSelectActivity_ViewBinding(final ProductSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ly_search, "method 'toSearch'");
    view2131821160 = view;
    // DebouncingOnClickListener lets one click through and drops any repeat taps that arrive
    // before it re-arms itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail at the check above.
    this.target = null;

    view2131821160.setOnClickListener(null);
    view2131821160 = null;
  }
}
