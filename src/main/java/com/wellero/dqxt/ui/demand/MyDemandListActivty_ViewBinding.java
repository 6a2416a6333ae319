/*
 * Connects the common and expert views of the user's own demand list screen to MyDemandListActivty
 * handlers. Each view gets a debouncing click listener that forwards to the target, and unbind
 * removes both listeners and clears the references.
 */
package com.wellero.dqxt.ui.demand;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MyDemandListActivty_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which is how a repeated unbind is
   * detected.
   */
  private MyDemandListActivty target;

  private View commonView;
  private View expertView;

  @UiThread
  public MyDemandListActivty_ViewBinding(final MyDemandListActivty target, View source) {
    this.target = target;

    View view;
    // Both ids must be present in source or the lookup fails; the string only names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.ly_common, "method 'doClickCommon'");
    commonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCommon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_expert, "method 'doClickExpert'");
    expertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickExpert();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here rather than touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    commonView.setOnClickListener(null);
    commonView = null;
    expertView.setOnClickListener(null);
    expertView = null;
  }
}
