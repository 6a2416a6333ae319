package com.wellero.dqxt.ui.account.modify;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jiang.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetNewPassWordActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private SetNewPassWordActivity activity;

    private void fill(String old, String fresh, String confirm) {
        ((EditText) activity.findViewById(R.id.edt_newpassword_oldpassword)).setText(old);
        ((EditText) activity.findViewById(R.id.edt_newpassword_newpassword)).setText(fresh);
        ((EditText) activity.findViewById(R.id.edt_newpassword_confirmpassword)).setText(confirm);
    }

    private String clickFinish() {
        activity.findViewById(R.id.btn_finish).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksTheOldAndNewPasswordsThenChangesItAndGoesToLogin() {
        LoginActivityTest.signIn(rule.server, "1");
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PrefUtils.putString(host, "password", "123456");
        SetNewPassWordActivity.startAction(host);
        ActivityController<SetNewPassWordActivity> controller =
                Robolectric.buildActivity(SetNewPassWordActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        activity = controller.get();
        assertFalse(activity.findViewById(R.id.btn_finish).isEnabled());

        fill("111111", "abcdef", "abcdef");
        assertTrue(activity.findViewById(R.id.btn_finish).isEnabled());
        assertEquals("旧密码错误", clickFinish());
        fill("123456", "abcdef", "abcdeg");
        assertEquals("新密码不一致", clickFinish());
        fill("123456", "123456", "123456");
        assertEquals("新密码不能和旧密码一样", clickFinish());
        assertNull(shadowOf(activity).getNextStartedActivity());

        fill("123456", "abcdef", "abcdef");
        clickFinish();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("abcdef", rule.server.find("accounts", "userid", "1").get("password").getAsString());
        assertEquals("abcdef", PrefUtils.getString(activity, "password", ""));
        controller.destroy();
    }
}
