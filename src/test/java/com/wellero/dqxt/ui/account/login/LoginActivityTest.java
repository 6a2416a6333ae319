package com.wellero.dqxt.ui.account.login;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.utils.PrefUtils;
import com.jiang.common.widget.TimeButton;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.bean.UserInfoBean;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.untils.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private LoginActivity activity;

    /**
     * Puts the account of that id into the Session, as a login does.
     */
    public static void signIn(StubServer server, String userid) {
        Session.initialize().user = BasePresenter.gson.fromJson(server.find("accounts", "userid", userid), UserBean.class);
        Session.initialize().userInfo = BasePresenter.gson.fromJson("{userinfo:{deptname:'华东精密机械有限公司'}}", UserInfoBean.class);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String toastAfterClick(View view) {
        ShadowToast.reset();
        view.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void loginOpensMain() {
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginShowsTheServersRefusalOrKeepsTheUser() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.edt_login_phone, "13800000001");
        type(R.id.edt_login_password, "654321");
        assertEquals("账号或密码错误", toastAfterClick(activity.findViewById(R.id.btn_login)));
        type(R.id.edt_login_password, "123456");
        loginOpensMain();
        assertEquals("张伟", Session.initialize().user.getUsername());
        assertEquals("123456", PrefUtils.getString(activity, "password", ""));
    }

    @Test
    public void codeLoginChecksTheAccountAndTheImageCodeThenCountsDown() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_login_switch).performClick();
        TimeButton time = activity.findViewById(R.id.tbtn_time);
        type(R.id.etw_phone, "13900000000");
        assertEquals("该账号未注册", toastAfterClick(time));
        assertNull(ShadowDialog.getLatestDialog());

        type(R.id.etw_phone, "13800000002");
        time.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((ImageView) dialog.findViewById(R.id.img_code)).getDrawable() != null);
        ((EditText) dialog.findViewById(R.id.edt_image_code)).setText(rule.server.data.get("imagecode").getAsString());
        dialog.findViewById(R.id.btn_code_sure).performClick();
        waitFor(() -> !time.isEnabled());
        assertEquals("60秒", time.getText().toString());
        type(R.id.etw_identiffying, rule.server.find("accounts", "userid", "2").get("smscode").getAsString());
        loginOpensMain();
        assertEquals(22, Session.initialize().user.getRole());

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(time.isEnabled());
        assertEquals("重新发送", time.getText().toString());
    }
}
