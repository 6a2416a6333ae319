/*
 * Wires two required buttons of ExamDetailActivity, btn_start and btn_watch, to its toStartExam
 * and toWatch methods. Debouncing click listeners drop rapid repeat taps. unbind later detaches
 * both listeners and drops the references, and it may run only once per binding.
 */
package com.wellero.dqxt.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ExamDetailActivity_ViewBinding implements Unbinder {
  private ExamDetailActivity target;

  private View btnStartView;
  private View btnWatchView;

  @UiThread
  public ExamDetailActivity_ViewBinding(ExamDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_start is absent from the layout; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'toStartExam'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStartExam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch, "method 'toWatch'");
    btnWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWatch();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnWatchView.setOnClickListener(null);
    btnWatchView = null;
  }
}
