/*
 * Binds the btn_finish view of the success screen to the activity's toFinish method, and removes
 * that listener on unbind.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturitySucActivity_ViewBinding implements Unbinder {
  private MaturitySucActivity target;

  private View btnFinish;

  @UiThread
  public MaturitySucActivity_ViewBinding(MaturitySucActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'toFinish'");
    btnFinish = view;
    // The debouncing wrapper keeps a double tap from calling toFinish twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind may run once; the check on target rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnFinish.setOnClickListener(null);
    btnFinish = null;

    target = null;
  }
}
