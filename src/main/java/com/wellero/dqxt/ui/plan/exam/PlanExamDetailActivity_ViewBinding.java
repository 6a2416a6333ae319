/*
 * Wires the activity's btn_start view to its toStartExam method through ButterKnife's debouncing
 * click listener, and unbind later detaches that listener and drops the held references. The
 * constructor must run first, and unbind may run only once.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamDetailActivity_ViewBinding implements Unbinder {
    private PlanExamDetailActivity target;

    private View btnStart;

    @UiThread
    public PlanExamDetailActivity_ViewBinding(final PlanExamDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_start, "method 'toStartExam'");
        btnStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toStartExam();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        btnStart.setOnClickListener(null);
        btnStart = null;

        target = null;
    }
}
