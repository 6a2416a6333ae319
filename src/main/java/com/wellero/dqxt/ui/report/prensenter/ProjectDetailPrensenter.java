/*
 * Requests the preview URL for the rfid passed in, starting as soon as the presenter is
 * constructed, and hands it to the view's displayPreview. It is built directly with the view and
 * rfid rather than injected; an error only shows a short toast on that view.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.report.ProjectDetailActivity;

public class ProjectDetailPrensenter implements BasePresenter {

    private ProjectDetailActivity mView;

    public ProjectDetailPrensenter(ProjectDetailActivity view, int rfid) {
        this.mView = view;
        Api.getApi(ApiType.DOMAIN, ProjectService.class).getPreview(rfid)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<String>() {
                    @Override
                    protected void _onNext(String previewURL) {
                        mView.displayPreview(previewURL);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
