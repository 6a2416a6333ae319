package com.wellero.dqxt.ui.project.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import javax.inject.Inject;

/**
 * Loads the detail of the activity's pmid as soon as it is injected.
 */
public class ProjectDeatilPresenter implements BasePresenter {

    private ProjectDetailActivity mView;
    private ProjectService mService;

    @Inject
    public ProjectDeatilPresenter(ProjectDetailActivity view, ProjectService service) {
        this.mView = view;
        this.mService = service;
        getDetail();
    }

    public void getDetail() {
        mService.getDetail(mView.getPmid()).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<ProjectDetailBean>() {
            @Override
            protected void _onNext(ProjectDetailBean body) {
                mView.returnDetail(body);
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });
    }
}
