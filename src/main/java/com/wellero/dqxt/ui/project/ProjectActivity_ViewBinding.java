/*
 * Binds ProjectActivity's views and click handlers to its layout. The constructor fills
 * recyclerview and the three LinearLayout fields from source, and gives each row a debounced
 * listener that calls its handler. unbind nulls those fields, detaches the listeners and may run
 * only once per binding. The class is generic over T and marked @CallSuper, so it can be extended
 * for subclasses of ProjectActivity, whose unbind must call this one.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ProjectActivity_ViewBinding<T extends ProjectActivity> implements Unbinder {
  protected T target;

  private View view2131821166;

  private View view2131821164;

  private View view2131821165;

  @UiThread
  public ProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the view and checks its class, throwing if the view is
    // missing or of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onClickEvaluate'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    // Kept so that unbind can remove the listener later; the two rows below are handled the same
    // way.
    view2131821166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "field 'llPush' and method 'onClickPush'");
    target.llPush = Utils.castView(view, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    view2131821164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPush();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_talents, "field 'llTalents' and method 'onClickTalents'");
    target.llTalents = Utils.castView(view, R.id.ll_talents, "field 'llTalents'", LinearLayout.class);
    view2131821165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalents();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity drop its view references once unbound.
    target.recyclerview = null;
    target.llEvaluate = null;
    target.llPush = null;
    target.llTalents = null;

    view2131821166.setOnClickListener(null);
    view2131821166 = null;
    view2131821164.setOnClickListener(null);
    view2131821164 = null;
    view2131821165.setOnClickListener(null);
    view2131821165 = null;
  }
}
