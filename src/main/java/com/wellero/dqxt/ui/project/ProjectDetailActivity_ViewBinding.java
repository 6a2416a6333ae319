/*
 * Binds ProjectDetailActivity's title, tabs, pager, end time and push view through ButterKnife. It
 * routes push clicks to onClickPush until unbind.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.project.widget.SwitchView;

/**
 * The type parameter lets a subclass of ProjectDetailActivity use this binding as well.
 */
public class ProjectDetailActivity_ViewBinding<T extends ProjectDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The push view, kept so unbind can remove its listener.
   */
  private View view2131821172;

  @UiThread
  public ProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SwitchView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The view is looked up once, stored as tvPush and given the click listener, so the field and
    // the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClickPush'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view2131821172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPush();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvEndTime = null;
    target.tvPush = null;

    view2131821172.setOnClickListener(null);
    view2131821172 = null;
  }
}
