/*
 * Connects four views of the demand detail screen to DemandDetailActivity handlers. The
 * constructor finds each required view, keeps it in a field and gives it a debouncing click
 * listener that calls the matching target method. unbind later detaches those listeners and drops
 * every reference.
 */
package com.wellero.dqxt.ui.demand;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class DemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as cleared.
   */
  private DemandDetailActivity target;

  private View toChatView;
  private View commentView;
  private View evaluationView;
  private View commentInputView;

  @UiThread
  public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, so the layout must hold all four
    // ids; the string only names the method for that error.
    view = Utils.findRequiredView(source, R.id.btn_tochat, "method 'toChat'");
    toChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_comment, "method 'showComment'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_evaluation, "method 'showEvaluation'");
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEvaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_comment_input, "method 'openInput'");
    commentInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInput();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here, before it can reach view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is cleared, so the views no longer call back into
    // the activity.
    toChatView.setOnClickListener(null);
    toChatView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    commentInputView.setOnClickListener(null);
    commentInputView = null;
  }
}
