/*
 * Binds two views of PlanExamEndActivity for ButterKnife: a click on btn_gv_open calls toOpen and
 * a click on img_close calls toClose, each through a debouncing listener. The constructor looks up
 * both views in source and keeps them so that unbind can clear their listeners and drop every
 * reference; unbind works once, and a second call throws.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamEndActivity_ViewBinding implements Unbinder {
    private PlanExamEndActivity target;

    private View btnGvOpen;
    private View imgClose;

    @UiThread
    public PlanExamEndActivity_ViewBinding(final PlanExamEndActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_gv_open, "method 'toOpen'");
        btnGvOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOpen();
            }
        });
        // The same local view variable is reused here, and this lookup fails in the same way as
        // the first if img_close is missing from source.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'toClose'");
        imgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClose();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        btnGvOpen.setOnClickListener(null);
        btnGvOpen = null;
        imgClose.setOnClickListener(null);
        imgClose = null;

        target = null;
    }
}
