/*
 * Connects two clickable views of an InviteDetailActivity layout to the activity, rule detail to
 * toRuleDetail and the red-packet button to receiveRedPacket, each through a debouncing listener.
 * The constructor finds and wires the views, and unbind clears both listeners, the view fields and
 * the target.
 */
package com.wellero.dqxt.ui.personal.invite;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class InviteDetailActivity_ViewBinding implements Unbinder {
  private InviteDetailActivity target;

  private View view2131820969;

  private View view2131820971;

  @UiThread
  public InviteDetailActivity_ViewBinding(final InviteDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id, so a layout without either view fails while
    // binding rather than on a click.
    view = Utils.findRequiredView(source, R.id.tv_rule_detail, "method 'toRuleDetail'");
    view2131820969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRuleDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red_packet_receice, "method 'receiveRedPacket'");
    view2131820971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiveRedPacket();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind ends by clearing target, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131820969.setOnClickListener(null);
    view2131820969 = null;
    view2131820971.setOnClickListener(null);
    view2131820971 = null;
    target = null;
  }
}
