/*
 * Binds the activity's irvCase field to the irv_case view inside the given source view, and sets
 * it back to null on unbind.
 */
package com.wellero.dqxt.ui.ncase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class AllCaseActivity_ViewBinding<T extends AllCaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllCaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not an IRecyclerView, naming the field in
    // the message.
    target.irvCase = Utils.findRequiredViewAsType(source, R.id.irv_case, "field 'irvCase'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.irvCase = null;

    this.target = null;
  }
}
