/*
 * Loads the contact screen's company and organization data for OAContactFragment. The constructor
 * fires both requests at once, and each result is delivered separately in whatever order the
 * requests complete.
 */
package com.wellero.dqxt.ui.oa.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.OrigizationBean;
import com.wellero.dqxt.net.service.ChatUserService;
import com.wellero.dqxt.ui.oa.entry.CompanyBean;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;
import com.wellero.dqxt.untils.Session;

import javax.inject.Inject;

public class OAContactPresenter implements BasePresenter {

    private final OAContactFragment mView;
    private final ChatUserService mService;

    @Inject
    public OAContactPresenter(OAContactFragment view, ChatUserService service) {
        this.mView = view;
        this.mService = service;
        // Both requests start during injection, so the fragment must already be able to take
        // results and toasts.
        getCompany();
        getOrganization();
    }

    public void getCompany() {
        mService.getCompany().compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<CompanyBean>() {
            @Override
            protected void _onNext(CompanyBean body) {
                mView.returnData(body);
                // returnPerfection gets the company's perfection after returnData has received the
                // whole bean.
                mView.returnPerfection(body.getPerfection());
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
                // On error returnPerfection still runs, with null, so the fragment hears from it
                // on either outcome.
                mView.returnPerfection(null);
            }
        });
    }

    public void getOrganization() {
        // The organization request needs Session's user; on error the fragment gets only a toast
        // and no returnOrganizationBean call.
        mService.getOrganization(Session.initialize().user.getUserid()).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<OrigizationBean>() {
                    @Override
                    protected void _onNext(OrigizationBean body) {
                        mView.returnOrganizationBean(body);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
