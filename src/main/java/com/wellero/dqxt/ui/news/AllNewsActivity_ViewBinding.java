/*
 * Finds the recycler view by id inside the given root view and assigns it to the activity's
 * irvNewsDetail field. findRequiredViewAsType fails if the id is absent or the view is of another
 * type.
 */
package com.wellero.dqxt.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class AllNewsActivity_ViewBinding<T extends AllNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.irvNewsDetail = Utils.findRequiredViewAsType(source, R.id.irv_news_detail, "field 'irvNewsDetail'", IRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because target is set to null at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.irvNewsDetail = null;

    this.target = null;
  }
}
