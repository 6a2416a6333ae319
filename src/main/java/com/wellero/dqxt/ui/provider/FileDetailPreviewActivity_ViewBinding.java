/*
 * Connects three clickable views in the file preview activity's layout to its download, open and
 * ReStart methods. The constructor finds each view by id in the given root, keeps it in a field
 * and attaches a debouncing click listener that forwards to the target. unbind later removes those
 * listeners and references, and it must be called only once.
 */
package com.wellero.dqxt.ui.provider;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class FileDetailPreviewActivity_ViewBinding implements Unbinder {
  private FileDetailPreviewActivity target;

  private View view2131821345;

  private View view2131821346;

  private View view2131821351;

  @UiThread
  public FileDetailPreviewActivity_ViewBinding(FileDetailPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the string names the bound
    // method for that failure's message.
    view = Utils.findRequiredView(source, R.id.btn_file_download, "method 'download'");
    view2131821345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_file_open, "method 'open'");
    view2131821346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_download_restart, "method 'ReStart'");
    view2131821351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReStart();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind is caught here, because the first call sets target to null at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131821345.setOnClickListener(null);
    view2131821345 = null;
    view2131821346.setOnClickListener(null);
    view2131821346 = null;
    view2131821351.setOnClickListener(null);
    view2131821351 = null;

    target = null;
  }
}
