/*
 * Binds SetInfoActivity's header image and three text views from the given view tree, and sends
 * taps on the header-image row and the sex row to diaplayPicDialog and diaplaySexDialog. The
 * constructor runs once on the UI thread, after the layout exists. unbind then clears every field
 * and listener it set, so the target holds no views afterward.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class SetInfoActivity_ViewBinding<T extends SetInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the header-row click listener; view2131821302 does the same for
   * the sex row.
   */
  private View view2131821299;

  private View view2131821302;

  @UiThread
  public SetInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_amendinfo_headerimg, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_amendinfo_name, "field 'tvName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_amendinfo_unit, "field 'tvUnit'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_amendinfo_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_amendinfo_headerimg, "method 'diaplayPicDialog'");
    view2131821299 = view;
    // DebouncingOnClickListener drops extra taps that arrive before it re-enables, so a fast
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diaplayPicDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_amendinfo_sex, "method 'diaplaySexDialog'");
    view2131821302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diaplaySexDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHeader = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvSex = null;

    view2131821299.setOnClickListener(null);
    view2131821299 = null;
    view2131821302.setOnClickListener(null);
    view2131821302 = null;

    this.target = null;
  }
}
