/*
 * Wires the "more" text and the chat button in the provider detail layout to the activity's toMore
 * and toChat methods. It uses the same find, store and listen steps for each view, and unbind
 * reverses them once.
 */
package com.wellero.dqxt.ui.provider;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ProviderDetailActivity_ViewBinding implements Unbinder {
  private ProviderDetailActivity target;

  private View view2131821214;

  private View view2131821142;

  @UiThread
  public ProviderDetailActivity_ViewBinding(ProviderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, so the layout must contain both views before this
    // constructor runs.
    view = Utils.findRequiredView(source, R.id.tv_solution_more, "method 'toMore'");
    view2131821214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'toChat'");
    view2131821142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are cleared before the fields are nulled, so later clicks no longer call into
    // the activity once it is unbound.
    view2131821214.setOnClickListener(null);
    view2131821214 = null;
    view2131821142.setOnClickListener(null);
    view2131821142 = null;

    target = null;
  }
}
