/*
 * Loads one project's detail as soon as the presenter is constructed, using the pmid the view
 * supplies at that moment, and hands the result back to the view. A successful body goes to
 * returnDetail; a failure only shows a short toast with the error message, so the view keeps
 * whatever it already showed.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import javax.inject.Inject;

public class ProjectDeatilPresenter implements BasePresenter {

    @Inject
    public ProjectDeatilPresenter(ProjectDetailActivity view, ProjectService service) {
        service.getDetail(view.getPmid()).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<ProjectDetailBean>() {
            @Override
            protected void _onNext(ProjectDetailBean body) {
                view.returnDetail(body);
            }

            @Override
            protected void _onError(String message) {
                view.showShortToast(message);
            }
        });
    }
}
