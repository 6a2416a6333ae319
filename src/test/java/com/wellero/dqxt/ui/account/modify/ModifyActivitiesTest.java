package com.wellero.dqxt.ui.account.modify;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyActivitiesTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private SetNewPassWordActivity activity;

    private String change(String old, String fresh, String confirm) {
        ((EditText) activity.findViewById(R.id.edt_newpassword_oldpassword)).setText(old);
        ((EditText) activity.findViewById(R.id.edt_newpassword_newpassword)).setText(fresh);
        ((EditText) activity.findViewById(R.id.edt_newpassword_confirmpassword)).setText(confirm);
        activity.findViewById(R.id.btn_finish).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordChecksThenTheChangeSendsTheUserToLogin() {
        LoginActivityTest.signIn(rule.server, "1");
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PrefUtils.putString(host, "password", "123456");
        SetNewPassWordActivity.startAction(host);
        ActivityController<SetNewPassWordActivity> controller =
                Robolectric.buildActivity(SetNewPassWordActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        activity = controller.get();
        assertFalse(activity.findViewById(R.id.btn_finish).isEnabled());
        assertEquals("旧密码错误", change("111111", "abcdef", "abcdef"));
        assertEquals("新密码不一致", change("123456", "abcdef", "abcdeg"));
        assertEquals("新密码不能和旧密码一样", change("123456", "123456", "123456"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        change("123456", "abcdef", "abcdef");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("abcdef", rule.server.find("accounts", "userid", "1").get("password").getAsString());
        controller.destroy();
    }

    @Test
    public void setInfoShowsTheUserSavesTheSexAndPicksAnImage() {
        LoginActivityTest.signIn(rule.server, "1");
        SetInfoActivity info = Robolectric.buildActivity(SetInfoActivity.class).setup().get();
        TextView sex = info.findViewById(R.id.tv_amendinfo_sex);
        assertEquals("男", sex.getText().toString());
        info.findViewById(R.id.ly_amendinfo_sex).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        waitFor(() -> sex.getText().toString().equals("女"));
        assertEquals("女", rule.server.find("accounts", "userid", "1").get("sex").getAsString());

        info.findViewById(R.id.ly_amendinfo_headerimg).performClick();
        shadowOf(getMainLooper()).idle();
        Intent pick = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", pick.getType());
    }
}
