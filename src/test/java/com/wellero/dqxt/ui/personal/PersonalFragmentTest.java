package com.wellero.dqxt.ui.personal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private MainActivity activity;

    private Intent open(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private String screen(int id) {
        return open(id).getComponent().getClassName();
    }

    private String portal(int id) {
        return open(id).getBundleExtra("detail").getString("items");
    }

    @Test
    public void showsTheUserAndOpensEachEntry() {
        LoginActivityTest.signIn(rule.server, "1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_main_personal).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("张伟", ((TextView) activity.findViewById(R.id.tv_personal_name)).getText().toString());
        assertEquals("华东精密机械有限公司", ((TextView) activity.findViewById(R.id.tv_personal_unit)).getText().toString());

        assertEquals(SetInfoActivity.class.getName(), screen(R.id.ly_personal_info));
        assertEquals(SetNewPassWordActivity.class.getName(), screen(R.id.ly_item_setting));
        assertEquals(MyAttentionExpertActivity.class.getName(), screen(R.id.ly_personal_attention));
        String portal = "https://mobile.portal.example/iext/mobile/personal/";
        assertEquals(portal + "plan", portal(R.id.ly_personal_plan));
        assertEquals(portal + "order", portal(R.id.ly_personal_order));
        assertEquals(portal + "record", portal(R.id.ly_personal_record));
        assertEquals(portal + "collection", portal(R.id.ly_personal_collection));
        assertEquals(DetailActivity.class.getName(), open(R.id.ly_personal_plan).getComponent().getClassName());
    }
}
