/*
 * Binds StraightAllActivity's list, refresh layout, search box and data image to its layout, and
 * routes clicks on the image to onClickData. Every lookup is required, so the layout must contain
 * each id. unbind nulls those fields and removes the image's listener, and may be called only
 * once; a second call throws.
 */
package com.wellero.dqxt.ui.straight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class StraightAllActivity_ViewBinding implements Unbinder {
  private StraightAllActivity target;

  /**
   * Holds the image view so unbind can detach its click listener after the target's field is
   * nulled.
   */
  private View viewImgData;

  @UiThread
  public StraightAllActivity_ViewBinding(final StraightAllActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_data, "field 'imgData' and method 'onClickData'");
    target.imgData = Utils.castView(view, R.id.img_data, "field 'imgData'", ImageView.class);
    viewImgData = view;
    // Clicks go through a debouncing listener, so quick repeated taps call onClickData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickData();
      }
    });
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StraightAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes the null check above reject any later unbind.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.imgData = null;
    target.edSearch = null;

    viewImgData.setOnClickListener(null);
    viewImgData = null;
  }
}
