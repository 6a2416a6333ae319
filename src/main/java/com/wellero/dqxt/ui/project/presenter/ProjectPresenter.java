package com.wellero.dqxt.ui.project.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectHotBean;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.ProjectActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the hot projects as soon as it is injected.
 */
public class ProjectPresenter implements BasePresenter {

    private ProjectActivity mView;
    private ProjectService mService;

    @Inject
    public ProjectPresenter(ProjectActivity view, ProjectService service) {
        this.mView = view;
        this.mService = service;
        getHotProjects();
    }

    public void getHotProjects() {
        mService.getHotProjects().compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<List<ProjectHotBean>>() {
            @Override
            protected void _onNext(List<ProjectHotBean> body) {
                mView.returnData(body);
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });
    }
}
