/*
 * Binds MyAttentionExpertActivity's IRecyclerView from the root view with ButterKnife, and throws
 * if R.id.recyclerview is missing or of another type; unbind clears the field and then the target.
 */
package com.wellero.dqxt.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class MyAttentionExpertActivity_ViewBinding<T extends MyAttentionExpertActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAttentionExpertActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
