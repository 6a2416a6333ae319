/*
 * Requests the recommended project matches as soon as the presenter is constructed and passes the
 * list to the view's returnData. Failures are not toasted: the view receives null instead, so
 * returnData must treat null as the failed case alongside a normal list.
 */
package com.wellero.dqxt.ui.project.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectMatchBean;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import java.util.List;

import javax.inject.Inject;

public class ProjectEvaluationPresenter implements BasePresenter {

    @Inject
    public ProjectEvaluationPresenter(ProjectEvaluationActivity view, ProjectService service) {
        service.getRecommend().compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<List<ProjectMatchBean>>() {
            @Override
            protected void _onNext(List<ProjectMatchBean> body) {
                view.returnData(body);
            }

            @Override
            protected void _onError(String message) {
                view.returnData(null);
            }
        });
    }
}
