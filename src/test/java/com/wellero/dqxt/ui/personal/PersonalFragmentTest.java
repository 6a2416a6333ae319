package com.wellero.dqxt.ui.personal;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.demand.MyDemandListActivty;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.notify.NotifyListActivity;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;
import com.wellero.dqxt.ui.oa.fragment.OAMessageFragment;
import com.wellero.dqxt.ui.oa.fragment.OAWorkFragment;
import com.wellero.dqxt.ui.plan.fragment.PlanExpertFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private MainActivity main;
    private IRecyclerView list;
    private final List<Boolean> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(AttentionEvent event) {
        posted.add(event.isAttention());
    }

    private Intent open(int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private Fragment tab(int id) {
        open(id);
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
    }

    private void signIn(String userid) {
        LoginActivityTest.signIn(rule.server, userid);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void mainHostsTheTabsAndThePersonalEntriesOpenTheirScreens() {
        signIn("1");
        assertTrue(tab(R.id.rb_main_work) instanceof OAWorkFragment && tab(R.id.rb_main_message) instanceof OAMessageFragment
                && tab(R.id.rb_main_contact) instanceof OAContactFragment && tab(R.id.rb_main_personal) instanceof PersonalFragment);
        assertEquals("张伟", ((TextView) main.findViewById(R.id.tv_personal_name)).getText().toString());
        int[] entries = {R.id.ly_personal_info, R.id.ly_item_setting, R.id.ly_personal_notifica, R.id.ly_personal_demand, R.id.tv_main_menu};
        Class<?>[] screens = {SetInfoActivity.class, SetNewPassWordActivity.class, NotifyListActivity.class, MyDemandListActivty.class,
                MenuCenterActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), open(entries[i]).getComponent().getClassName());
        }
        assertEquals("https://mobile.portal.example/iext/mobile/personal/order",
                open(R.id.ly_personal_order).getBundleExtra("detail").getString("items"));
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
        signIn("1");
        tab(R.id.rb_main_personal);
        ActivityController<MyAttentionExpertActivity> controller =
                Robolectric.buildActivity(MyAttentionExpertActivity.class, open(R.id.ly_personal_attention)).setup();
        list = controller.get().findViewById(R.id.recyclerview);
        waitFor(() -> list.getIAdapter().getItemCount() == 2);
        assertEquals("已关注", follow(0).getText().toString());
        follow(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !followed("11") && follow(0).getText().toString().equals("+ 关注"));
        ShadowDialog.reset();
        follow(0).performClick();
        waitFor(() -> followed("11") && follow(0).getText().toString().equals("已关注"));
        assertNull(ShadowDialog.getLatestDialog());

        ((LinearLayout) follow(1).getParent()).performClick();
        ExpertMoreMsgActivity expert = Robolectric.buildActivity(ExpertMoreMsgActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        TextView count = expert.findViewById(R.id.tv_service_count);
        waitFor(() -> ((TextView) expert.findViewById(R.id.btn_follow)).getText().toString().equals("已关注") && count.length() > 0);
        assertEquals("5家企业  30名员工", count.getText().toString());
        assertEquals("im_liumin", UserUtil.getInstance().getUser("e12").getImaccount());
        expert.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(expert).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_liumin", chat.getStringExtra("im"));
        EventBus.getDefault().register(this);
        expert.findViewById(R.id.btn_follow).performClick();
        waitFor(() -> posted.size() == 1);
        EventBus.getDefault().unregister(this);
        assertFalse(posted.get(0) || followed("12"));
        assertEquals("+ 关注", follow(1).getText().toString());
        controller.destroy();
    }

    @Test
    public void otherRolesGetThePermissionPromptInsteadOfChat() {
        signIn("2");
        ExpertMoreMsgActivity.startAction(main, 11);
        ExpertMoreMsgActivity expert = Robolectric.buildActivity(ExpertMoreMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Button chat = expert.findViewById(R.id.btn_chat);
        waitFor(() -> chat.getText().toString().equals("暂无权限"));
        assertFalse(chat.isEnabled());
        PlanExpertFragment fragment = (PlanExpertFragment) expert.getSupportFragmentManager().findFragmentById(R.id.fl_expert);
        fragment.onViewClicked();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(expert.getString(R.string.role_prompt), ((TextView) prompt.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertTrue(fragment.hasPermission(RoleType.HR.getValue()) && !fragment.hasPermission(RoleType.EXPT.getValue()));
    }
}
