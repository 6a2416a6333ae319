/*
 * Connects three clickable views of an InviteActivity layout to the activity. The constructor
 * looks up each required view under source, keeps it in a field and gives it a
 * DebouncingOnClickListener that calls toRuleDetail, toInviteDetail or toShare on the target.
 * unbind undoes all of this by clearing each listener, view field and the target, so it belongs
 * after construction and works only once.
 */
package com.wellero.dqxt.ui.personal.invite;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View view2131820969;

  private View view2131820964;

  private View view2131820963;

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_rule_detail, "method 'toRuleDetail'");
    view2131820969 = view;
    // A debouncing listener drops a click that follows too closely on another, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRuleDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_invite_detail, "method 'toInviteDetail'");
    view2131820964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInviteDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_share, "method 'toShare'");
    view2131820963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShare();
      }
    });
  }

  @Override
  public void unbind() {
    // target is set to null at the end of unbind, so a second call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131820969.setOnClickListener(null);
    view2131820969 = null;
    view2131820964.setOnClickListener(null);
    view2131820964 = null;
    view2131820963.setOnClickListener(null);
    view2131820963 = null;
    target = null;
  }
}
