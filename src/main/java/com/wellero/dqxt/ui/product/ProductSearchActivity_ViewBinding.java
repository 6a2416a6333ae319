/*
 * Connects the btn_search_cancel view in ProductSearchActivity's layout to its toCancel method,
 * and disconnects it again. The constructor finds the view and attaches a debounced click
 * listener. unbind releases the target and the listener, and can run only once.
 */
package com.wellero.dqxt.ui.product;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  private View view2131822125;

  @UiThread
  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_search_cancel is missing from source, and the given text
    // appears in the error message.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'toCancel'");
    view2131822125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSearchActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131822125.setOnClickListener(null);
    view2131822125 = null;
  }
}
