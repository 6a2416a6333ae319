/*
 * Loads a unit's sub-units and users for ContractActivity and moves its MultiStateView from
 * loading to empty, content or error.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.net.service.ChatUserService;

import javax.inject.Inject;

public class ContractPresenter implements BasePresenter {

    private final ContractActivity mView;
    private final ChatUserService mService;

    @Inject
    public ContractPresenter(ContractActivity view, ChatUserService service) {
        this.mView = view;
        this.mService = service;
        // Loading starts in the constructor, so the activity's multiStateView and unitId must be
        // set before the presenter is injected.
        getUnitAndUser();
    }

    public void getUnitAndUser() {
        mView.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mService.getUnitAndUser(mView.unitId).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<OAContractBean>() {
            @Override
            protected void _onNext(OAContractBean body) {
                // The state is empty only when both lists are empty; for example, 0 units and 3
                // users shows content.
                mView.multiStateView.setViewState(body.getUnitList().isEmpty() && body.getList().isEmpty()
                        ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
                // returnBean runs in the empty case too, so the activity still receives the empty
                // lists.
                mView.returnBean(body);
            }

            @Override
            protected void _onError(String message) {
                mView.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                mView.showShortToast(message);
            }
        });
    }
}
