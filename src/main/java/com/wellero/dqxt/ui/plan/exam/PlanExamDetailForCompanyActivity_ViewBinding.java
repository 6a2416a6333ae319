/*
 * Binds the btn_start view of PlanExamDetailForCompanyActivity so that a debounced click calls its
 * toStartExam method, and unbind later removes that listener and releases both the button and the
 * target.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamDetailForCompanyActivity_ViewBinding implements Unbinder {
    private PlanExamDetailForCompanyActivity target;

    private View btnStart;

    @UiThread
    public PlanExamDetailForCompanyActivity_ViewBinding(final PlanExamDetailForCompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_start is missing from source, and its error message names
        // the toStartExam binding.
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
        // target serves as the bound flag: it is null only after unbind, so a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        btnStart.setOnClickListener(null);
        btnStart = null;

        target = null;
    }
}
