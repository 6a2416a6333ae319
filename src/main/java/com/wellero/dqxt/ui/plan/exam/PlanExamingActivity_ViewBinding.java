/*
 * Connects two views of PlanExamingActivity to its handlers via ButterKnife: clicks on ly_submit
 * call showGv and clicks on tv_btn_submit call toSubmit, both debounced. The views are stored so
 * that unbind can remove their listeners and release them along with the target; after that, any
 * further unbind call throws IllegalStateException.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamingActivity_ViewBinding implements Unbinder {
    private PlanExamingActivity target;

    private View lySubmit;
    private View tvBtnSubmit;

    @UiThread
    public PlanExamingActivity_ViewBinding(final PlanExamingActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if ly_submit is absent from source, and its message names
        // the showGv binding.
        view = Utils.findRequiredView(source, R.id.ly_submit, "method 'showGv'");
        lySubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGv();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'toSubmit'");
        tvBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        lySubmit.setOnClickListener(null);
        lySubmit = null;
        tvBtnSubmit.setOnClickListener(null);
        tvBtnSubmit = null;

        target = null;
    }
}
