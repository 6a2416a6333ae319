package com.wellero.dqxt.ui.personal;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.notify.NotifyListActivity;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;
import com.wellero.dqxt.ui.oa.fragment.OAMessageFragment;
import com.wellero.dqxt.ui.oa.fragment.OAWorkFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private MainActivity main;
    private IRecyclerView list;

    private Intent open(int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private Fragment tab(int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
    }

    private void personal() {
        LoginActivityTest.signIn(rule.server, "1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(R.id.rb_main_personal);
    }

    @Test
    public void showsTheUserAndOpensEachEntry() {
        LoginActivityTest.signIn(rule.server, "1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_main_work)) instanceof OAWorkFragment);
        assertTrue(tab(R.id.rb_main_message) instanceof OAMessageFragment);
        assertTrue(tab(R.id.rb_main_contact) instanceof OAContactFragment);
        assertTrue(tab(R.id.rb_main_personal) instanceof PersonalFragment);
        assertEquals("张伟", ((TextView) main.findViewById(R.id.tv_personal_name)).getText().toString());
        int[] entries = {R.id.ly_personal_info, R.id.ly_item_setting, R.id.ly_personal_notifica, R.id.tv_main_menu};
        Class<?>[] screens = {SetInfoActivity.class, SetNewPassWordActivity.class, NotifyListActivity.class, MenuCenterActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), open(entries[i]).getComponent().getClassName());
        }
        int[] portal = {R.id.ly_personal_plan, R.id.ly_personal_order, R.id.ly_personal_record, R.id.ly_personal_collection};
        String[] pages = {"plan", "order", "record", "collection"};
        for (int i = 0; i < portal.length; i++) {
            assertEquals("https://mobile.portal.example/iext/mobile/personal/" + pages[i],
                    open(portal[i]).getBundleExtra("detail").getString("items"));
        }
    }

    private Button follow(int position) {
        shadowOf(getMainLooper()).idle();
        int i = 0;
        while (!(list.getChildAt(i) instanceof LinearLayout)) {
            i++;
        }
        RecyclerView rows = (RecyclerView) ((LinearLayout) list.getChildAt(i)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return rows.getChildAt(position).findViewById(R.id.btn_attention);
    }

    private boolean followed(String expertid) {
        return rule.server.list("follows").toString().contains("\"expertid\":" + expertid);
    }

    @Test
    public void attentionListUnfollowsAfterConfirmFollowsAtOnceAndTakesTheOpenedRowsEvent() {
        personal();
        ActivityController<MyAttentionExpertActivity> controller =
                Robolectric.buildActivity(MyAttentionExpertActivity.class, open(R.id.ly_personal_attention)).setup();
        list = controller.get().findViewById(R.id.recyclerview);
        waitFor(() -> list.getIAdapter().getItemCount() == 2);
        assertEquals("已关注", follow(0).getText().toString());

        follow(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        follow(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !followed("11") && follow(0).getText().toString().equals("+ 关注"));
        ShadowDialog.reset();
        follow(0).performClick();
        waitFor(() -> followed("11") && follow(0).getText().toString().equals("已关注"));
        assertNull(ShadowDialog.getLatestDialog());

        ((android.view.View) follow(1).getParent()).performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ExpertMoreMsgActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("id", 0));
        EventBus.getDefault().post(new AttentionEvent(false));
        assertEquals("+ 关注", follow(1).getText().toString());
        controller.destroy();
    }
}
