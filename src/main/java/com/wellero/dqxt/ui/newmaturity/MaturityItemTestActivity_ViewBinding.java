/*
 * Routes clicks on the btn_confirm view to the activity's toSave method, and detaches the listener
 * when unbound.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityItemTestActivity_ViewBinding implements Unbinder {
  private MaturityItemTestActivity target;

  private View btnConfirm;

  @UiThread
  public MaturityItemTestActivity_ViewBinding(MaturityItemTestActivity target, View source) {
    this.target = target;

    View view;
    // The string names the bound method, so a missing btn_confirm produces an exception that
    // mentions toSave.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'toSave'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed; after it, target is null and the button holds no listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnConfirm.setOnClickListener(null);
    btnConfirm = null;

    target = null;
  }
}
