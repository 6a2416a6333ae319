/*
 * Drives the password login, code login, password change and profile edit screens against the
 * server that ServerRule starts. Each test types into fields and clicks, then uses waitFor so
 * async responses reach the main looper before it checks toasts, started intents, Session
 * contents, stored preferences and the server's own records. signIn() is public so other tests can
 * fill Session without a login round trip.
 */
package com.wellero.dqxt.ui.account.login;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.utils.PrefUtils;
import com.jiang.common.widget.TimeButton;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.bean.UserInfoBean;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.untils.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private Activity activity;

    /**
     * Puts the account of that id into the Session, as a login does.
     */
    public static void signIn(StubServer server, String userid) {
        // The account JSON is taken from the server record as it is, so Session.user holds what a
        // login for that id would return. userInfo gets only a department name.
        Session.initialize().user = BasePresenter.gson.fromJson(server.find("accounts", "userid", userid), UserBean.class);
        Session.initialize().userInfo = BasePresenter.gson.fromJson("{userinfo:{deptname:'华东精密机械有限公司'}}", UserInfoBean.class);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String toastAfterClick(View view) {
        // Resetting first makes sure the wait sees the toast raised by this click, not one left
        // over from an earlier step.
        ShadowToast.reset();
        view.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private String next() {
        // peek leaves the intent queued, so the get on the next line can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void passwordLoginShowsTheServersRefusalOrKeepsTheUser() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.edt_login_phone, "13800000001");
        type(R.id.edt_login_password, "654321");
        // A wrong password must bring the server's refusal as a toast and must not start any
        // screen.
        assertEquals("账号或密码错误", toastAfterClick(activity.findViewById(R.id.btn_login)));
        type(R.id.edt_login_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        // After the right password, login must start MainActivity and put the server's account
        // into Session.
        assertEquals(MainActivity.class.getName(), next());
        assertEquals("张伟", Session.initialize().user.getUsername());
        String kept = PrefUtils.getString(activity, "password", "");
        // Something must be stored, and it must not contain the plain password; for example,
        // 123456 kept only in a derived form passes.
        assertFalse(kept.isEmpty() || kept.contains("123456"));
    }

    @Test
    public void codeLoginChecksTheAccountAndTheImageCodeThenCountsDown() {
        // A stored password is seeded here so that the later check can show a code login clears
        // it.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "password", "654321");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This switches the form to phone plus SMS code.
        activity.findViewById(R.id.tv_login_switch).performClick();
        TimeButton time = activity.findViewById(R.id.tbtn_time);
        type(R.id.etw_phone, "13900000000");
        // An unregistered number is refused with a toast before any image-code dialog opens, as
        // the null check on the next line confirms.
        assertEquals("该账号未注册", toastAfterClick(time));
        assertNull(ShadowDialog.getLatestDialog());

        type(R.id.etw_phone, "13800000002");
        time.performClick();
        // The image-code dialog opens asynchronously, and its image loads after that, so the code
        // is entered only once both have arrived.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((ImageView) dialog.findViewById(R.id.img_code)).getDrawable() != null);
        ((EditText) dialog.findViewById(R.id.edt_image_code)).setText(rule.server.data.get("imagecode").getAsString());
        dialog.findViewById(R.id.btn_code_sure).performClick();
        // An accepted image code starts the countdown, which disables the button and shows 60秒.
        waitFor(() -> !time.isEnabled());
        assertEquals("60秒", time.getText().toString());
        // The SMS code is read from the server's record for account 2.
        type(R.id.etw_identiffying, rule.server.find("accounts", "userid", "2").get("smscode").getAsString());
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), next());
        assertEquals(22, Session.initialize().user.getRole());
        // Advancing the looper by 60 seconds runs the countdown out, so the button offers 重新发送
        // again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新发送", time.getText().toString());
        // After a code login, no stored password remains.
        assertEquals("", PrefUtils.getString(activity, "password", ""));
        // The password screen is built from the intent its own startAction fires, so it gets the
        // extras that startAction puts in.
        ActivityController<SetNewPassWordActivity> controller = Robolectric.buildActivity(SetNewPassWordActivity.class,
                ServerRule.started(SetNewPassWordActivity::startAction)).setup();
        activity = controller.get();
        change("123456", "abcdef", "abcdef");
        // The change is confirmed on the server record, which is polled because the request is
        // asynchronous.
        waitFor(() -> rule.server.find("accounts", "userid", "2").get("password").getAsString().equals("abcdef"));
        // Destroying the activity runs its teardown before the rule stops the server.
        controller.destroy();
    }

    private String change(String old, String fresh, String confirm) {
        type(R.id.edt_newpassword_oldpassword, old);
        type(R.id.edt_newpassword_newpassword, fresh);
        type(R.id.edt_newpassword_confirmpassword, confirm);
        activity.findViewById(R.id.btn_finish).performClick();
        // Idling runs the validation or response work, so its toast is present. If a click shows
        // no toast, the text returned is whatever toast came before.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordChangeChecksTheFieldsThenSendsTheUserToLogin() {
        signIn(rule.server, "1");
        // The stored password is saved in the form PrefUtils.hashPassword gives, so the screen has
        // an old password to check the typed one against.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "password", PrefUtils.hashPassword("123456"));
        ActivityController<SetNewPassWordActivity> controller = Robolectric.buildActivity(SetNewPassWordActivity.class,
                ServerRule.started(SetNewPassWordActivity::startAction)).setup();
        activity = controller.get();
        // The finish button starts disabled while the fields are empty.
        assertFalse(activity.findViewById(R.id.btn_finish).isEnabled());
        // Each bad input gets its own toast: a wrong old password, a new password that does not
        // match its confirmation, and a new password equal to the old one.
        assertEquals("旧密码错误", change("111111", "abcdef", "abcdef"));
        assertEquals("新密码不一致", change("123456", "abcdef", "abcdeg"));
        assertEquals("新密码不能和旧密码一样", change("123456", "123456", "123456"));
        change("123456", "abcdef", "abcdef");
        // A successful change sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), next());
        assertEquals("abcdef", rule.server.find("accounts", "userid", "1").get("password").getAsString());
        controller.destroy();
    }

    @Test
    public void setInfoSavesTheSexAndPicksAnImage() {
        signIn(rule.server, "1");
        activity = Robolectric.buildActivity(SetInfoActivity.class).setup().get();
        TextView sex = activity.findViewById(R.id.tv_amendinfo_sex);
        activity.findViewById(R.id.ly_amendinfo_sex).performClick();
        // Picking item 1 in the sex list must show 女 and save it on the server.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        waitFor(() -> sex.getText().toString().equals("女"));
        assertEquals("女", rule.server.find("accounts", "userid", "1").get("sex").getAsString());
        activity.findViewById(R.id.ly_amendinfo_headerimg).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        // The result returns a file URI to a drawable in the source tree as the picked image.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("src/main/res/drawable/bg_oa_work.png"))));
        ImageView header = activity.findViewById(R.id.img_amendinfo_headerimg);
        // The rounded drawable shows only after the picked image has been decoded, so the test
        // waits for it.
        waitFor(() -> header.getDrawable() instanceof RoundedBitmapDrawable);
    }
}
