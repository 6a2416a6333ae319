package com.wellero.dqxt.ui.account.modify;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.untils.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetInfoActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsTheUserSavesTheSexAndPicksAnImage() {
        LoginActivityTest.signIn(rule.server, "1");
        SetInfoActivity activity = Robolectric.buildActivity(SetInfoActivity.class).setup().get();
        assertEquals("张伟", ((TextView) activity.findViewById(R.id.tv_amendinfo_name)).getText().toString());
        assertEquals("华东精密机械有限公司", ((TextView) activity.findViewById(R.id.tv_amendinfo_unit)).getText().toString());
        TextView sex = activity.findViewById(R.id.tv_amendinfo_sex);
        assertEquals("男", sex.getText().toString());

        activity.findViewById(R.id.ly_amendinfo_sex).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        waitFor(() -> sex.getText().toString().equals("女"));
        assertEquals("女", rule.server.find("accounts", "userid", "1").get("sex").getAsString());
        assertEquals("女", Session.initialize().user.getSex());

        activity.findViewById(R.id.ly_amendinfo_headerimg).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }
}
