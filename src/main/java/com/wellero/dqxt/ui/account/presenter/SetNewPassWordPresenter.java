/*
 * Changes the signed-in user's password. The old and new values are read from
 * SetNewPassWordActivity and sent with Session.user's id. On success the hash of the new password
 * replaces the stored one, under the same preference key LoginActivity writes. A toast then asks
 * the user to sign in again, and a LogoutEvent is posted on the default EventBus for whichever
 * subscriber ends the session.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.PrefUtils;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.event.LogoutEvent;
import com.wellero.dqxt.net.service.AccountService;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.untils.Session;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class SetNewPassWordPresenter implements BasePresenter {

    private final SetNewPassWordActivity mView;
    private final AccountService mService;

    @Inject
    public SetNewPassWordPresenter(SetNewPassWordActivity view, AccountService service) {
        this.mView = view;
        this.mService = service;
    }

    /**
     * Sends the change; once done the new password is kept and the user signs in again.
     */
    public void sendNewPassWord() {
        // The new value is read once before the call, so the stored hash is made from exactly the
        // text that was sent, even if the field changes while the request runs.
        String newPassword = mView.getNewPassWord();
        mService.updatePassword(Session.initialize().user.getUserid(), mView.getOldPassword(), newPassword)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        // Uses the application context rather than mView, since the callback can
                        // arrive after the activity has gone.
                        PrefUtils.putString(BaseApplication.getAppContext(), "password", PrefUtils.hashPassword(newPassword));
                        mView.showShortToast("密码修改成功，请重新登录");
                        EventBus.getDefault().post(new LogoutEvent());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
