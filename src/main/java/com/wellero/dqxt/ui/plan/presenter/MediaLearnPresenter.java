/*
 * Loads a video's detail into MediaLearnActivity and sends play records to the server. Both calls
 * subscribe on their own and report back only through the view or the log.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.LogUtils;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.net.service.DatumService;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;

import javax.inject.Inject;

public class MediaLearnPresenter implements BasePresenter {

    /**
     * Given by the injector. getDetail calls back into this view on success and on failure.
     */
    private final MediaLearnActivity mView;
    private final DatumService mService;

    @Inject
    public MediaLearnPresenter(MediaLearnActivity view, DatumService service) {
        this.mView = view;
        this.mService = service;
    }

    /**
     * handleResult unwraps the response, so _onNext gets the model itself. A failure shows the
     * server message as a toast.
     */
    public void getDetail(int ddid, int puid) {
        mService.getDetail(ddid, puid).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<VideoDetailModel>() {
            @Override
            protected void _onNext(VideoDetailModel data) {
                mView.setData(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });
    }

    /**
     * Not tied to the screen's life: the record sent on destroy still reaches the server.
     */
    public void savePlayRecord(int cwid, int playtime, int vvid, int relateid, int kind, int puid, int taskid) {
        // The server's reply is ignored on success, and a failure is only logged, so the user
        // never sees whether the record was saved.
        mService.savePlayRecord(cwid, playtime, vvid, relateid, kind, puid, taskid).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {
            }

            @Override
            protected void _onError(String message) {
                LogUtils.loge(message);
            }
        });
    }
}
