/*
 * Drives the change-password screen, where a tap on the finish button runs local checks before
 * asking the presenter to send the new password. The stored password is read through PrefUtils
 * under the "password" key and matched against the old-password field. The new and confirmation
 * fields must be equal, and the confirmation must differ from the old text. While the activity is
 * started it listens for LogoutEvent on the main thread and opens the login screen.
 */
package com.wellero.dqxt.ui.account.modify;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.utils.KeyBoardUtil;
import com.jiang.common.utils.PrefUtils;
import com.jiang.common.widget.EditTextWithDelete;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.event.LogoutEvent;
import com.wellero.dqxt.injector.components.DaggerSetNewPassWordConponent;
import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.presenter.SetNewPassWordPresenter;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetNewPassWordActivity extends MVPBaseActivity<SetNewPassWordPresenter> {

    /**
     * Starts this screen from any CommonActivity, with no extras.
     */
    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, SetNewPassWordActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.edt_newpassword_oldpassword)
    EditTextWithDelete edtNewpasswordOldpassword;
    @BindView(R.id.edt_newpassword_newpassword)
    EditTextWithDelete edtNewpasswordNewpassword;
    @BindView(R.id.edt_newpassword_confirmpassword)
    EditTextWithDelete edtNewpasswordConfirmpassword;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindString(R.string.title_act_amendpassword)
    String strTitle;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_newpassword;
    }

    @Override
    protected void init() {
        BtnToEditListenerUtils.getInstance().setBtn(btnFinish)
                .addEditView(edtNewpasswordOldpassword)
                .addEditView(edtNewpasswordNewpassword)
                .addEditView(edtNewpasswordConfirmpassword)
                .build();

        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener((v) -> {
                    onBackPressed();
                });

        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak, this);
    }

    @Override
    protected void initInjector() {
        DaggerSetNewPassWordConponent.builder()
                .accountModule(new AccountModule())
                .setNewPassWordModule(new SetNewPassWordModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_finish)
    public void onClick() {

        // Trace: the stored password matches, old is "b2", new is "a1" and confirm is "a1", so all
        // three checks pass and sendNewPassWord runs. If confirm were "b2" instead,
        // judgeNewPassWord fails first and the toast says the new passwords differ. The judge
        // methods are evaluated again in the else branches, and their order decides which single
        // message is shown.
        if(judgeOldPassword() && judgeNewPassWord() && !judgePassWord()){
            mPresenter.sendNewPassWord();
        }else if(!judgeOldPassword()){
            showShortToast("旧密码错误");
        }else if(!judgeNewPassWord()){
            showShortToast("新密码不一致");
        }else if(judgePassWord()){
            showShortToast("新密码不能和旧密码一样");
        }

    }

    public boolean judgeOldPassword() {
        // When nothing is stored the default is the empty string, so this returns true and the
        // old-password field is not checked at all.
        String oldPwd = PrefUtils.getString(BaseApplication.getAppContext(), "password", "");
        return oldPwd.isEmpty() || PrefUtils.matchesPassword(edtNewpasswordOldpassword.getText().toString(), oldPwd);
    }

    public boolean judgeNewPassWord() {
        return edtNewpasswordConfirmpassword.getText().toString().equals(edtNewpasswordNewpassword.getText().toString());
    }

    public boolean judgePassWord()
    {
        // Compares the confirmation field, not the new field, with the old text. Once
        // judgeNewPassWord holds the two are equal, so this amounts to the new password equal to
        // the old one.
        return edtNewpasswordConfirmpassword.getText().toString().equals(edtNewpasswordOldpassword.getText().toString());
    }

    public String getOldPassword() {
        return edtNewpasswordOldpassword.getText().toString();
    }

    public String getNewPassWord() {
        // Returns the confirmation text, which equals the new-password field whenever
        // sendNewPassWord was reached.
        return edtNewpasswordConfirmpassword.getText().toString();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pair up, so a LogoutEvent posted
        // while the screen is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        // Opens the login screen; this activity is not finished here.
        LoginActivity.startAction(this);
    }
}
