/*
 * Ties OAContactFragment's annotated fields to views in the inflated layout and sends five of
 * those views' clicks to its handlers. The five clickable views are looked up, cast into the
 * target's fields, kept in private fields and given a DebouncingOnClickListener. The three views
 * that are only displayed are bound with findRequiredViewAsType. unbind clears the target's fields
 * and the listeners, then drops the target.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class OAContactFragment_ViewBinding<T extends OAContactFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields keeps one clickable view, so unbind can still remove its listener
   * after the target's own field is set to null.
   */
  private View view2131820806;

  private View view2131821671;

  private View view2131821672;

  private View view2131821673;

  private View view2131821674;

  @UiThread
  public OAContactFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", FrameLayout.class);
    view2131820806 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClickCollect'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view2131821671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onClickGroup'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    view2131821672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onClickAllGroup'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    view2131821673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_group, "field 'tvCurrentGroup' and method 'onClickCurrentGroup'");
    target.tvCurrentGroup = Utils.castView(view, R.id.tv_current_group, "field 'tvCurrentGroup'", TextView.class);
    view2131821674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentGroup();
      }
    });
    // These three views have no click handler, so no view is kept for them in this class.
    target.llCompanyHome = Utils.findRequiredViewAsType(source, R.id.ll_company_home, "field 'llCompanyHome'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the last step of unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearch = null;
    target.llCollect = null;
    target.llGroup = null;
    target.tvGroup = null;
    target.tvCurrentGroup = null;
    target.llCompanyHome = null;
    target.tvCompanyName = null;
    target.tvPercent = null;

    // Listeners are removed through the kept views, because the target's fields were already set
    // to null above.
    view2131820806.setOnClickListener(null);
    view2131820806 = null;
    view2131821671.setOnClickListener(null);
    view2131821671 = null;
    view2131821672.setOnClickListener(null);
    view2131821672 = null;
    view2131821673.setOnClickListener(null);
    view2131821673 = null;
    view2131821674.setOnClickListener(null);
    view2131821674 = null;

    this.target = null;
  }
}
