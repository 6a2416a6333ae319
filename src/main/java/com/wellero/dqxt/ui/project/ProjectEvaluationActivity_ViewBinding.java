/*
 * Binds ProjectEvaluationActivity's company, title, recommendation, content, empty-state and count
 * views through ButterKnife. It also sends taps on the "watch more" view to onClickWatchMore until
 * unbind.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ProjectEvaluationActivity_ViewBinding<T extends ProjectEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * The "watch more" view, which is bound for its click only. It is kept so unbind can remove the
   * listener.
   */
  private View view2131821181;

  /**
   * Every lookup is required: a missing id or a wrong view type throws at once, naming the field
   * in its message.
   */
  @UiThread
  public ProjectEvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvProjectCompany = Utils.findRequiredViewAsType(source, R.id.tv_project_company, "field 'tvProjectCompany'", TextView.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.tvRecommend1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_1, "field 'tvRecommend1'", TextView.class);
    target.tvRecommend2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_2, "field 'tvRecommend2'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    // No field receives this view. The activity reaches it only through onClickWatchMore.
    view = Utils.findRequiredView(source, R.id.tv_watch_more, "method 'onClickWatchMore'");
    view2131821181 = view;
    // Debouncing drops a second tap that comes too soon, so one burst of taps calls
    // onClickWatchMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatchMore();
      }
    });
  }

  /**
   * target is cleared before the fields, so a repeated call throws at once. Subclasses must call
   * this too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectCompany = null;
    target.tvProjectTitle = null;
    target.tvRecommend1 = null;
    target.tvRecommend2 = null;
    target.llContent = null;
    target.llEmpty = null;
    target.tvProjectNum = null;

    // Removes the listener that still refers to the activity, then drops the view.
    view2131821181.setOnClickListener(null);
    view2131821181 = null;
  }
}
