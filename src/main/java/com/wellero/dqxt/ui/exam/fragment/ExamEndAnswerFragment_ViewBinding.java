/*
 * Binds the views of an ExamEndAnswerFragment's layout into its fields and clears them again. The
 * constructor looks up each id in the source view and casts it. Each lookup throws if the view is
 * missing or of another type, so the layout must hold all nine ids. unbind then nulls the same
 * fields, so the fragment keeps no views afterwards.
 */
package com.wellero.dqxt.ui.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ExamEndAnswerFragment_ViewBinding<T extends ExamEndAnswerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExamEndAnswerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.svTest = Utils.findRequiredViewAsType(source, R.id.sv_test, "field 'svTest'", ScrollView.class);
    target.recyAnswer = Utils.findRequiredViewAsType(source, R.id.recy_answer, "field 'recyAnswer'", RecyclerView.class);
    target.etAnswerBrif = Utils.findRequiredViewAsType(source, R.id.et_answer_brif, "field 'etAnswerBrif'", TextView.class);
    target.tvProblemScore = Utils.findRequiredViewAsType(source, R.id.tv_problem_score, "field 'tvProblemScore'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAnsewer = Utils.findRequiredViewAsType(source, R.id.tv_ansewer, "field 'tvAnsewer'", TextView.class);
    target.lyAnswer = Utils.findRequiredViewAsType(source, R.id.ly_answer, "field 'lyAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTag = null;
    target.svTest = null;
    target.recyAnswer = null;
    target.etAnswerBrif = null;
    target.tvProblemScore = null;
    target.tvRight = null;
    target.tvAnsewer = null;
    target.lyAnswer = null;

    // Clearing target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
