/*
 * Binds ExamActivity's page indicator and ViewPager fields to vp_indicator and vp_exam in the
 * given view tree. findRequiredViewAsType fails at once, naming the field, if either view is
 * missing or of another type.
 */
package com.wellero.dqxt.ui.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jiang.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class ExamActivity_ViewBinding<T extends ExamActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExamActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_exam, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPagerIndicator = null;
    target.mViewPager = null;

    this.target = null;
  }
}
