/*
 * Fetches the hot project list as soon as the presenter is injected, so creating it is what starts
 * the request. A successful list goes to the view's returnData; an error message is shown as a
 * short toast, and returnData is not called then.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectHotBean;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.ProjectActivity;

import java.util.List;

import javax.inject.Inject;

public class ProjectPresenter implements BasePresenter {

    @Inject
    public ProjectPresenter(ProjectActivity view, ProjectService service) {
        service.getHotProjects().compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<List<ProjectHotBean>>() {
            @Override
            protected void _onNext(List<ProjectHotBean> body) {
                view.returnData(body);
            }

            @Override
            protected void _onError(String message) {
                view.showShortToast(message);
            }
        });
    }
}
