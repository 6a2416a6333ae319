/*
 * Wires the preview and confirm buttons of the report creation screen to the activity's toPreview
 * and toUpload methods. It keeps both views so that unbind can detach their listeners. Both ids
 * must exist in the source layout, or construction throws.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityCreateReportActivity_ViewBinding implements Unbinder {
  private MaturityCreateReportActivity target;

  private View btnPreview;

  private View btnConfirm;

  @UiThread
  public MaturityCreateReportActivity_ViewBinding(MaturityCreateReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'toPreview'");
    btnPreview = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been
    // released, so a quick double tap calls toPreview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'toUpload'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpload();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. The listeners are removed before the fields are nulled, so the
    // buttons stop referring back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnPreview.setOnClickListener(null);
    btnPreview = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;

    target = null;
  }
}
