/*
 * Looks up StraightOverActivity's required RecyclerView and SwipeRefreshLayout by id and assigns
 * them to its fields; a missing id fails the bind. unbind sets both back to null and, since it
 * also clears target, throws if called again.
 */
package com.wellero.dqxt.ui.straight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class StraightOverActivity_ViewBinding implements Unbinder {
  private StraightOverActivity target;

  @UiThread
  public StraightOverActivity_ViewBinding(StraightOverActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StraightOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No click listeners are bound here, so only the two fields need clearing.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
