/*
 * Binds OAWorkFragment's banner, llNews and llPan from the root view with ButterKnife. Clicks on
 * both rows go to the same onViewClicked, which receives the clicked view and so must tell the
 * rows apart by id. unbind reverses every step and may run only once.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.youth.banner.Banner;

public class OAWorkFragment_ViewBinding<T extends OAWorkFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field is cleared.
   */
  private View newsView;

  private View panView;

  @UiThread
  public OAWorkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain all three views.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    newsView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pan, "field 'llPan' and method 'onViewClicked'");
    target.llPan = Utils.castView(view, R.id.ll_pan, "field 'llPan'", LinearLayout.class);
    panView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.llNews = null;
    target.llPan = null;

    newsView.setOnClickListener(null);
    newsView = null;
    panView.setOnClickListener(null);
    panView = null;

    this.target = null;
  }
}
