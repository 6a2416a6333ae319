package com.wellero.dqxt.ui.expert;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.plan.fragment.PlanExpertFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpertMoreMsgActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final List<Boolean> posted = new ArrayList<>();
    private ExpertMoreMsgActivity activity;

    @Subscribe
    public void onEvent(AttentionEvent event) {
        posted.add(event.isAttention());
    }

    private void open(String userid) {
        LoginActivityTest.signIn(rule.server, userid);
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ExpertMoreMsgActivity.startAction(host, 11);
        activity = Robolectric.buildActivity(ExpertMoreMsgActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> text(R.id.tv_name).equals("陈立"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheExpertLetsAnAdminChatAndTogglesTheFollow() {
        open("1");
        assertEquals("江苏省  苏州市", text(R.id.tv_address));
        assertEquals("智能制造 工业互联网 ", text(R.id.tv_good_field));
        assertEquals("3家企业  12名员工", text(R.id.tv_service_count));
        assertEquals("im_chenli", UserUtil.getInstance().getUser("e11").getImaccount());
        assertEquals("立即沟通", text(R.id.btn_chat));
        activity.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_chenli", chat.getStringExtra("im"));

        waitFor(() -> text(R.id.btn_follow).equals("已关注"));
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.btn_follow).performClick();
        waitFor(() -> posted.size() == 1);
        EventBus.getDefault().unregister(this);
        assertFalse(posted.get(0));
        assertEquals("+ 关注", text(R.id.btn_follow));
        assertFalse(rule.server.list("follows").toString().contains("\"expertid\":11"));
    }

    @Test
    public void otherRolesGetThePermissionPrompt() {
        open("2");
        assertFalse(activity.findViewById(R.id.btn_chat).isEnabled());
        assertEquals("暂无权限", text(R.id.btn_chat));
        PlanExpertFragment fragment = (PlanExpertFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_expert);
        fragment.onViewClicked();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.role_prompt), ((TextView) prompt.findViewById(R.id.tv_dialog_message)).getText().toString());
        prompt.findViewById(R.id.btn_dialog_positive).performClick();
        assertFalse(prompt.isShowing());

        List<RoleType> allowed = new ArrayList<>();
        for (RoleType role : RoleType.values()) {
            if (fragment.hasPermission(role.getValue())) {
                allowed.add(role);
            }
        }
        assertEquals("[SYSADMIN, PLATFORM, HR]", allowed.toString());
    }
}
