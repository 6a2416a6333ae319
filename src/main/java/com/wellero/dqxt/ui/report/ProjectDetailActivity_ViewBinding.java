/*
 * Binds the project detail activity's web view and report button into its fields and routes button
 * clicks to toReport. It is generic over subclasses of the activity, and its unbind is marked
 * @CallSuper, so any binding that extends this class must call it.
 */
package com.wellero.dqxt.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ProjectDetailActivity_ViewBinding<T extends ProjectDetailActivity> implements Unbinder {
  protected T target;

  private View view2131821198;

  @UiThread
  public ProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wvDetail'", WebView.class);
    // The same view object fills the btnReport field, after a checked cast to Button, and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'toReport'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    view2131821198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvDetail = null;
    target.btnReport = null;

    view2131821198.setOnClickListener(null);
    view2131821198 = null;

    this.target = null;
  }
}
