package com.wellero.dqxt.ui.project.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectMatchBean;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the projects recommended for the user's company as soon as it is injected.
 */
public class ProjectEvaluationPresenter implements BasePresenter {

    private ProjectEvaluationActivity mView;
    private ProjectService mService;

    @Inject
    public ProjectEvaluationPresenter(ProjectEvaluationActivity view, ProjectService service) {
        this.mView = view;
        this.mService = service;
        getRecommend();
    }

    public void getRecommend() {
        mService.getRecommend().compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<List<ProjectMatchBean>>() {
            @Override
            protected void _onNext(List<ProjectMatchBean> body) {
                mView.returnData(body);
            }

            @Override
            protected void _onError(String message) {
                mView.returnData(null);
            }
        });
    }
}
