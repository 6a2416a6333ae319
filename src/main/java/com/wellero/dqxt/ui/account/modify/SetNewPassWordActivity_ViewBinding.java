/*
 * Binds SetNewPassWordActivity's three password fields, its finish button and its title string
 * from the view tree, and sends finish-button taps to onClick. unbind clears the view fields and
 * the button listener, and may be called only once.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiang.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;

public class SetNewPassWordActivity_ViewBinding<T extends SetNewPassWordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the finish button so that unbind can remove its click listener.
   */
  private View view2131821054;

  @UiThread
  public SetNewPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtNewpasswordOldpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword_oldpassword, "field 'edtNewpasswordOldpassword'", EditTextWithDelete.class);
    target.edtNewpasswordNewpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword_newpassword, "field 'edtNewpasswordNewpassword'", EditTextWithDelete.class);
    target.edtNewpasswordConfirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword_confirmpassword, "field 'edtNewpasswordConfirmpassword'", EditTextWithDelete.class);
    // One lookup serves both the btnFinish field and the click target; castView throws if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view2131821054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The title is read from resources at bind time; unbind leaves strTitle in place because it
    // holds no view.
    target.strTitle = source.getResources().getString(R.string.title_act_amendpassword);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtNewpasswordOldpassword = null;
    target.edtNewpasswordNewpassword = null;
    target.edtNewpasswordConfirmpassword = null;
    target.btnFinish = null;

    view2131821054.setOnClickListener(null);
    view2131821054 = null;

    this.target = null;
  }
}
