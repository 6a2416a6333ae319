/*
 * Connects five clickable views of a RewardDetailActivity layout to the activity: the receive
 * button, rule detail, the two employee rows and the plan row call receiceRedPacket, toRuleDetail,
 * toLoginEmployee, toUnloginEmployee and toPlan. The constructor finds each view under source,
 * stores it and sets a debouncing click listener; unbind removes every listener, nulls each stored
 * view and finally the target, which makes a second unbind throw.
 */
package com.wellero.dqxt.ui.personal.reward;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class RewardDetailActivity_ViewBinding implements Unbinder {
  private RewardDetailActivity target;

  private View view2131821232;

  private View view2131820969;

  private View view2131821236;

  private View view2131821234;

  private View view2131821238;

  @UiThread
  public RewardDetailActivity_ViewBinding(final RewardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source, so a layout lacking any of these five
    // views fails here instead of when it is tapped.
    view = Utils.findRequiredView(source, R.id.btn_reward_receive, "method 'receiceRedPacket'");
    view2131821232 = view;
    // The debouncing listener ignores a click arriving too soon after another, so a rapid double
    // tap on the receive button calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiceRedPacket();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_detail, "method 'toRuleDetail'");
    view2131820969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRuleDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_employee_login, "method 'toLoginEmployee'");
    view2131821236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_employee_unlogin, "method 'toUnloginEmployee'");
    view2131821234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUnloginEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plan, "method 'toPlan'");
    view2131821238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlan();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled as the last step, so this check makes unbind single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131821232.setOnClickListener(null);
    view2131821232 = null;
    view2131820969.setOnClickListener(null);
    view2131820969 = null;
    view2131821236.setOnClickListener(null);
    view2131821236 = null;
    view2131821234.setOnClickListener(null);
    view2131821234 = null;
    view2131821238.setOnClickListener(null);
    view2131821238 = null;
    target = null;
  }
}
