/*
 * Wires ExamEndActivity's btn_gv_open button to toOpen and its img_close view to toClose.
 * Debouncing click listeners ignore rapid repeat taps. unbind clears both listeners and
 * references, and it can succeed only once.
 */
package com.wellero.dqxt.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ExamEndActivity_ViewBinding implements Unbinder {
  private ExamEndActivity target;

  private View btnGvOpenView;
  private View imgCloseView;

  @UiThread
  public ExamEndActivity_ViewBinding(ExamEndActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_gv_open is missing from the inflated view; the description string identifies
    // toOpen in the error.
    view = Utils.findRequiredView(source, R.id.btn_gv_open, "method 'toOpen'");
    btnGvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'toClose'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClose();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means already unbound, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnGvOpenView.setOnClickListener(null);
    btnGvOpenView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
