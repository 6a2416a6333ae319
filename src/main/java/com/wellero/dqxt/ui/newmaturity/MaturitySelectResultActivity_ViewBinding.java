/*
 * Wires three controls of the result screen to activity methods: btn_finish calls toFinish,
 * tv_more calls toMore and btn_more calls toBtnMore. Each view is kept so unbind can remove its
 * listener.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturitySelectResultActivity_ViewBinding implements Unbinder {
  private MaturitySelectResultActivity target;

  private View btnFinish;

  private View tvMore;

  private View btnMore;

  @UiThread
  public MaturitySelectResultActivity_ViewBinding(MaturitySelectResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'toFinish'");
    btnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
    // tv_more and btn_more are separate views with separate handlers, so tapping either one calls
    // only its own method.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    tvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
    // Every lookup is required, so a layout missing any of the three ids fails here rather than on
    // a later click.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'toBtnMore'");
    btnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBtnMore();
      }
    });
  }

  @Override
  public void unbind() {
    // After the first unbind target is null, so a second call throws before touching the already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnFinish.setOnClickListener(null);
    btnFinish = null;
    tvMore.setOnClickListener(null);
    tvMore = null;
    btnMore.setOnClickListener(null);
    btnMore = null;

    target = null;
  }
}
