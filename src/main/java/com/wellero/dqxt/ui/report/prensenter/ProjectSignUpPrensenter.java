/*
 * Submits a project sign-up. The constructor only stores the view and service; apply reads piid,
 * name, phone and sex from the view at the moment it is called, sends them, and calls applySuccess
 * on success or toasts the error message on failure.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import javax.inject.Inject;

public class ProjectSignUpPrensenter implements BasePresenter {

    private ProjectSignUpActivity mView;
    private ProjectService mService;

    @Inject
    public ProjectSignUpPrensenter(ProjectSignUpActivity view, ProjectService service) {
        this.mView = view;
        this.mService = service;
    }

    /**
     * Uses io_main with a message subscriber instead of handleResult, so the server's message
     * string arrives in _onNext; on success that message is not shown.
     */
    public void apply() {
        mService.apply(mView.getPiid(), mView.getName(), mView.getPhone(), mView.getSex())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.applySuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
