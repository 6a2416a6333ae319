/*
 * Drives the two server steps behind VerificaitonFragment's code login. checkAccount checks the
 * phone and, only if the server accepts it, has the fragment show its check-code dialog.
 * getVerificationCode then sends the phone with the image code to request a code and tells the
 * fragment when that succeeded. A failure in either step only shows the message as a toast.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.net.service.AccountService;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import javax.inject.Inject;

public class VerificationPresenter implements BasePresenter {

    private final VerificaitonFragment mView;
    private final AccountService mService;

    @Inject
    public VerificationPresenter(VerificaitonFragment view, AccountService service) {
        this.mView = view;
        this.mService = service;
    }

    public void checkAccount(String phone) {
        mService.checkAccount(phone).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {
                // The checked phone is passed on, so the dialog and the later getVerificationCode
                // call use the same number.
                mView.showCheckCodeDialog(phone);
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });
    }

    public void getVerificationCode(String phone, String imgcode) {
        mService.sendCode(phone, imgcode).compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String message) {
                mView.sendVerCodeSuccess();
            }

            @Override
            protected void _onError(String message) {
                mView.showShortToast(message);
            }
        });
    }
}
