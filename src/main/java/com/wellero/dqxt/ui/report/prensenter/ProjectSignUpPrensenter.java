package com.wellero.dqxt.ui.report.prensenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.net.service.ReportService;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import javax.inject.Inject;

public class ProjectSignUpPrensenter implements BasePresenter {

    private ProjectSignUpActivity mView;
    private ReportService mService;

    @Inject
    public ProjectSignUpPrensenter(ProjectSignUpActivity view, ReportService service) {
        this.mView = view;
        this.mService = service;
    }

    /**
     * Sends the contact the activity holds for its project.
     */
    public void apply() {
        mService.apply(mView.getPpid(), mView.getName(), mView.getPhone(), mView.getSex())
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
