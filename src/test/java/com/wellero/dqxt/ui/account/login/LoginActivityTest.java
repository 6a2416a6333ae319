package com.wellero.dqxt.ui.account.login;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

    /**
     * Puts the account of that id into the Session, as a login does.
     */
    public static void signIn(StubServer server, String userid) {
        Session.initialize().user = BasePresenter.gson.fromJson(server.find("accounts", "userid", userid), UserBean.class);
        Session.initialize().userInfo = BasePresenter.gson.fromJson("{userinfo:{deptname:'华东精密机械有限公司'}}", UserInfoBean.class);
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent next(LoginActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void passwordLoginKeepsTheUserAndOpensMain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.edt_login_phone, "13800000001");
        type(activity, R.id.edt_login_password, "654321");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));

        type(activity, R.id.edt_login_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("张伟", Session.initialize().user.getUsername());
        assertEquals("华东精密机械有限公司", Session.initialize().userInfo.getUserinfo().getDeptname());
        assertEquals("123456", PrefUtils.getString(activity, "password", ""));
        assertTrue(rule.server.find("accounts", "userid", "1").get("logined").getAsBoolean());
    }

    @Test
    public void codeLoginChecksTheAccountAndTheImageCodeThenCountsDown() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_login_switch).performClick();
        TimeButton time = activity.findViewById(R.id.tbtn_time);
        assertEquals("获取验证码", time.getText().toString());

        type(activity, R.id.etw_phone, "13900000000");
        time.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该账号未注册", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        type(activity, R.id.etw_phone, "13800000002");
        time.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((ImageView) dialog.findViewById(R.id.img_code)).getDrawable() != null);
        String drawn = rule.server.data.get("imagecode").getAsString();
        ((EditText) dialog.findViewById(R.id.edt_image_code)).setText(drawn.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.btn_code_sure).performClick();
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(time.isEnabled());

        time.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        android.app.Dialog second = ShadowDialog.getLatestDialog();
        waitFor(() -> rule.server.data.has("imagecode"));
        ((EditText) second.findViewById(R.id.edt_image_code)).setText(rule.server.data.get("imagecode").getAsString());
        second.findViewById(R.id.btn_code_sure).performClick();
        waitFor(() -> !time.isEnabled());
        assertEquals("60秒", time.getText().toString());

        type(activity, R.id.etw_identiffying, rule.server.find("accounts", "userid", "2").get("smscode").getAsString());
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(22, Session.initialize().user.getRole());
        assertFalse(rule.server.find("accounts", "userid", "2").has("smscode"));

        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(time.isEnabled());
        assertEquals("重新发送", time.getText().toString());
    }
}
