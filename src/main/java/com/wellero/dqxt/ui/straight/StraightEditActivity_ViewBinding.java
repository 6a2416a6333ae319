/*
 * Binds StraightEditActivity's list, draft and submit labels and horizontal scroll view, wiring
 * the draft label to onClickDraft and the submit label to onClickSubmit. The two clickable views
 * are kept in their own fields because unbind nulls the target's fields first and still has to
 * remove both listeners afterwards. unbind works once; a second call throws.
 */
package com.wellero.dqxt.ui.straight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class StraightEditActivity_ViewBinding implements Unbinder {
  private StraightEditActivity target;

  private View viewTvDraft;

  private View viewTvSubmit;

  @UiThread
  public StraightEditActivity_ViewBinding(final StraightEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, first the draft label and then the submit label.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onClickDraft'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    viewTvDraft = view;
    // Debounced, so rapid repeated taps on draft trigger onClickDraft only once; the submit label
    // below is handled the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDraft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll, "field 'horizontalScroll'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StraightEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check.
    this.target = null;

    target.recyclerview = null;
    target.tvDraft = null;
    target.tvSubmit = null;
    target.horizontalScroll = null;

    viewTvDraft.setOnClickListener(null);
    viewTvDraft = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
