/*
 * Connects the call button and the ly_open view of the report screen to the activity's toCall and
 * toOpenWv methods. It keeps both views so unbind can clear their listeners.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityReportActivity_ViewBinding implements Unbinder {
  private MaturityReportActivity target;

  private View btnCall;

  private View lyOpen;

  @UiThread
  public MaturityReportActivity_ViewBinding(MaturityReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'toCall'");
    btnCall = view;
    // Debounced, so rapid repeated taps on btn_call invoke toCall once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCall();
      }
    });
    // The same local variable is reused; each view is saved to its own field first so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.ly_open, "method 'toOpenWv'");
    lyOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpenWv();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws; otherwise both listeners are removed before target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnCall.setOnClickListener(null);
    btnCall = null;
    lyOpen.setOnClickListener(null);
    lyOpen = null;

    target = null;
  }
}
