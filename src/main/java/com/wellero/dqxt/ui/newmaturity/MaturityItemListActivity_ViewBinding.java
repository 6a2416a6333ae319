/*
 * Binds clicks on the btn_totest view to the activity's toTest method, and removes that listener
 * again on unbind.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityItemListActivity_ViewBinding implements Unbinder {
  private MaturityItemListActivity target;

  private View btnTotest;

  @UiThread
  public MaturityItemListActivity_ViewBinding(MaturityItemListActivity target, View source) {
    this.target = target;

    View view;
    // This throws if btn_totest is absent from the source view.
    view = Utils.findRequiredView(source, R.id.btn_totest, "method 'toTest'");
    btnTotest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTest();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnTotest.setOnClickListener(null);
    btnTotest = null;

    target = null;
  }
}
