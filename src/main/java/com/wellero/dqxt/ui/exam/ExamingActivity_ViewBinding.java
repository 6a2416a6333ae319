/*
 * Connects ExamingActivity's ly_submit layout to showGv and its tv_btn_submit view to toSubmit.
 * Debouncing click listeners filter quick double taps. unbind removes both listeners and clears
 * the references, and it must be called only once.
 */
package com.wellero.dqxt.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ExamingActivity_ViewBinding implements Unbinder {
  private ExamingActivity target;

  private View lySubmitView;
  private View tvBtnSubmitView;

  @UiThread
  public ExamingActivity_ViewBinding(ExamingActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required; a missing id makes findRequiredView throw, naming the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ly_submit, "method 'showGv'");
    lySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGv();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'toSubmit'");
    tvBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // Guard against a double unbind: target is nulled on the first call, so the second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    lySubmitView.setOnClickListener(null);
    lySubmitView = null;
    tvBtnSubmitView.setOnClickListener(null);
    tvBtnSubmitView = null;
  }
}
