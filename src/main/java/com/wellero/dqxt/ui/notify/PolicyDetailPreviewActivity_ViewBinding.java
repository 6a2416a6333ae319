/*
 * Wires three views of PolicyDetailPreviewActivity to its download, open and ReStart methods. Each
 * view is found by id in the source view and kept in a field. It is given a debouncing click
 * listener that calls the matching activity method. unbind later detaches all three listeners and
 * drops the references.
 */
package com.wellero.dqxt.ui.notify;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PolicyDetailPreviewActivity_ViewBinding implements Unbinder {
  private PolicyDetailPreviewActivity target;

  private View openView;

  private View downloadView;

  private View restartView;

  @UiThread
  public PolicyDetailPreviewActivity_ViewBinding(PolicyDetailPreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_file_download, "method 'download'");
    downloadView = view;
    // The anonymous listener captures the target parameter, so it calls the activity directly
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_file_open, "method 'open'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_download_restart, "method 'ReStart'");
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReStart();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener releases the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    downloadView.setOnClickListener(null);
    downloadView = null;
    openView.setOnClickListener(null);
    openView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    target = null;
  }
}
