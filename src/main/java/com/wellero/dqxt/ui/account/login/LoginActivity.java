/*
 * Signs the user in through AccountService.login. On success it fills Session with the user and
 * user-info beans parsed from the reply, stores a hash of the typed password in preferences, and
 * replaces itself with MainActivity. init finds the views, adds VerificaitonFragment into
 * fl_verification, and wires the switch and login buttons. The active mode is read back from that
 * container's visibility rather than kept in a field, so the switch handler and login always
 * agree.
 */
package com.wellero.dqxt.ui.account.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jiang.common.base.BasePresenter;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.bean.UserInfoBean;
import com.wellero.dqxt.net.service.AccountService;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.untils.Session;

/**
 * Signs in by phone and password, or by phone and an SMS code from VerificaitonFragment.
 */
public class LoginActivity extends MVPBaseActivity {

    private EditText edtPhone;
    private EditText edtPassword;
    private View lyPassword;
    private View flVerification;
    private VerificaitonFragment mVerification;

    /**
     * Starts the screen as the root of a fresh task. NEW_TASK lets a non-activity context start
     * it, and CLEAR_TASK drops every activity already in that task, so back cannot reach screens
     * opened before it.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    protected void init() {
        edtPhone = findViewById(R.id.edt_login_phone);
        edtPassword = findViewById(R.id.edt_login_password);
        lyPassword = findViewById(R.id.ly_login_password);
        flVerification = findViewById(R.id.fl_verification);
        // In code mode the fragment holds both the phone and the code, so login reads them through
        // mVerification instead of edtPhone.
        mVerification = new VerificaitonFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_verification, mVerification).commit();
        TextView tvSwitch = findViewById(R.id.tv_login_switch);
        tvSwitch.setOnClickListener(v -> {
            // Flips the mode from the current visibility. The password row and the code container
            // are always shown opposite each other, and the label text changes with them.
            boolean byCode = !byCode();
            lyPassword.setVisibility(byCode ? View.GONE : View.VISIBLE);
            flVerification.setVisibility(byCode ? View.VISIBLE : View.GONE);
            tvSwitch.setText(byCode ? "密码登录" : "验证码登录");
        });
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    @Override
    protected void initInjector() {
    }

    /**
     * Code login is on exactly when fl_verification is visible, so the layout's initial visibility
     * decides the starting mode.
     */
    private boolean byCode() {
        return flVerification.getVisibility() == View.VISIBLE;
    }

    private void login() {
        boolean byCode = byCode();
        // In code mode the phone, password and code are filled as phone, null and the fragment's
        // code. In password mode they are the trimmed phone, the untrimmed password and null, so
        // only one credential is filled.
        String phone = byCode ? mVerification.getPhone() : edtPhone.getText().toString().trim();
        String password = byCode ? null : edtPassword.getText().toString();
        Api.getApi(ApiType.DOMAIN, AccountService.class)
                .login(phone, password, byCode ? mVerification.getVercodeStr() : null)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Session must be filled before MainActivity starts, because screens such
                        // as SetInfoActivity and MyDemandListActivty read Session.user and
                        // userInfo directly. Both beans are parsed from the user and userinfo
                        // members of the reply with the shared BasePresenter.gson.
                        Session.initialize().user = BasePresenter.gson.fromJson(body.get("user"), UserBean.class);
                        Session.initialize().userInfo = BasePresenter.gson.fromJson(body.get("userinfo"), UserInfoBean.class);
                        // Stores only PrefUtils.hashPassword of the text under the password key,
                        // which is the same key that SetNewPassWordPresenter rewrites after a
                        // change.
                        PrefUtils.putString(mContext, "password", PrefUtils.hashPassword(password));
                        startActivity(new Intent(mContext, MainActivity.class));
                        // finish removes the login screen, so back from MainActivity does not
                        // return here.
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }
}
