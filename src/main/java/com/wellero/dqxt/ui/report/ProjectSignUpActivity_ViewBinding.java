/*
 * Connects ProjectSignUpActivity's fields to its layout views and routes the confirm button to
 * toConfirm. The constructor must run after the layout exists, since each lookup requires its view
 * to be found. unbind reverses this once, nulling the fields and the listener; a second unbind
 * throws.
 */
package com.wellero.dqxt.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ProjectSignUpActivity_ViewBinding<T extends ProjectSignUpActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the confirm button so unbind can still remove its click listener after the target's
   * fields are nulled.
   */
  private View view2131821203;

  @UiThread
  public ProjectSignUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rgProjectSign = Utils.findRequiredViewAsType(source, R.id.rg_project_sign, "field 'rgProjectSign'", RadioGroup.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'toConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131821203 = view;
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap calls
    // toConfirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above instead of touching
    // views again.
    this.target = null;

    target.rgProjectSign = null;
    target.etName = null;
    target.etPhone = null;
    target.btnConfirm = null;

    view2131821203.setOnClickListener(null);
    view2131821203 = null;
  }
}
