/*
 * Binds VerificaitonFragment's phone and code fields and its countdown button, and sends button
 * taps to getVercode. unbind nulls these fields and removes the listener; after that tbtnTime is
 * null, which the fragment's onDestroyView checks for.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiang.common.widget.EditTextWithDelete;
import com.jiang.common.widget.TimeButton;
import com.wellero.dqxt.R;

public class VerificaitonFragment_ViewBinding<T extends VerificaitonFragment> implements Unbinder {
  protected T target;

  private View view2131821308;

  @UiThread
  public VerificaitonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etwPhone = Utils.findRequiredViewAsType(source, R.id.etw_phone, "field 'etwPhone'", EditTextWithDelete.class);
    target.etwIdentiffying = Utils.findRequiredViewAsType(source, R.id.etw_identiffying, "field 'etwIdentiffying'", EditTextWithDelete.class);
    // The single lookup both fills tbtnTime and receives the click listener; castView throws if
    // the view is not a TimeButton.
    view = Utils.findRequiredView(source, R.id.tbtn_time, "field 'tbtnTime' and method 'getVercode'");
    target.tbtnTime = Utils.castView(view, R.id.tbtn_time, "field 'tbtnTime'", TimeButton.class);
    view2131821308 = view;
    // Debouncing drops repeat taps that arrive before it re-enables, so one fast double tap makes
    // one checkAccount call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVercode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etwPhone = null;
    target.etwIdentiffying = null;
    target.tbtnTime = null;

    view2131821308.setOnClickListener(null);
    view2131821308 = null;

    this.target = null;
  }
}
