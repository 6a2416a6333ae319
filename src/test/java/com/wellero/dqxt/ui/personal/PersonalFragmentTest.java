/*
 * Robolectric tests of MainActivity's tabs and the personal-center screens, each after signing a
 * user in on the ServerRule server. They cover the tab fragments and the entry screens, and the
 * learning plan with its video and exams. They also cover following and unfollowing experts,
 * including the AttentionEvent the expert screen posts. The remaining tests handle the permission
 * prompt for another role, and invite sharing and red-packet receipts. Helpers click a view, idle
 * the main looper and hand back the started intent or the latest toast.
 */
package com.wellero.dqxt.ui.personal;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.OaHost;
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
import com.wellero.dqxt.ui.personal.invite.InviteActivity;
import com.wellero.dqxt.ui.personal.invite.InviteDetailActivity;
import com.wellero.dqxt.ui.personal.reward.RewardDetailActivity;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;
import com.wellero.dqxt.ui.plan.PlanListActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailForCompanyActivity;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Set in the attention test and read by follow(), which digs the row views out of it.
     */
    private IRecyclerView list;
    /**
     * Stays null until an AttentionEvent arrives. It is a Boolean rather than a boolean so that
     * waitFor can tell "no event yet" from an event carrying false.
     */
    private Boolean posted;

    /**
     * Receives events only while this test object is registered, which happens just around the
     * expert screen's follow click.
     */
    @Subscribe
    public void onEvent(AttentionEvent event) {
        posted = event.isAttention();
    }

    /** Clicks and lets ButterKnife's debouncing take clicks again; gives the screen it started. */
    private static Intent open(Activity activity, int id) {
        // Clearing old toasts lets toast() wait for the one this click produces.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toast(Activity activity, int id) {
        open(activity, id);
        // The toast can appear only after a server reply, so the helper polls instead of reading
        // right away.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private MainActivity main(String userid) {
        // Seeds the server and session for the user before MainActivity is built, since its setup
        // loads that user's data.
        LoginActivityTest.signIn(rule.server, userid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work and pending fragment transactions before any test reads views.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void mainHostsTheTabsAndThePersonalEntriesOpenTheirScreens() {
        MainActivity main = main("1");
        // The two arrays are parallel. Each tab's fragment is looked up by the tag
        // String.valueOf(tab view id).
        int[] tabs = {R.id.rb_main_work, R.id.rb_main_message, R.id.rb_main_contact, R.id.rb_main_personal};
        Class<?>[] fragments = {OAWorkFragment.class, OAMessageFragment.class, OAContactFragment.class, PersonalFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            open(main, tabs[i]);
            assertTrue(fragments[i].isInstance(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(tabs[i]))));
        }
        assertEquals("张伟", ((TextView) main.findViewById(R.id.tv_personal_name)).getText().toString());
        // entries and screens are parallel arrays, checked pairwise against the class of the
        // intent each click starts.
        int[] entries = {R.id.ly_personal_info, R.id.ly_item_setting, R.id.ly_personal_notifica, R.id.ly_personal_demand, R.id.tv_main_menu};
        Class<?>[] screens = {SetInfoActivity.class, SetNewPassWordActivity.class, NotifyListActivity.class, MyDemandListActivty.class,
                MenuCenterActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), open(main, entries[i]).getComponent().getClassName());
        }
        // The order entry starts a screen whose "detail" bundle holds the page URL under "items".
        assertEquals("https://mobile.portal.example/iext/mobile/personal/order",
                open(main, R.id.ly_personal_order).getBundleExtra("detail").getString("items"));
    }

    @Test
    public void planListsTheUsersVideosAndExamsAndOpensEach() {
        MainActivity main = main("1");
        open(main, R.id.rb_main_personal);
        // The plan list shows four entries: row 1 is a video, and rows 2 and 3 are the two exam
        // kinds.
        PlanListActivity plan = Robolectric.buildActivity(PlanListActivity.class, open(main, R.id.ly_personal_plan)).setup().get();
        waitFor(() -> plan.mList.size() == 4);
        OaHost.tap(plan.findViewById(R.id.rv_list), 1);
        ActivityController<MediaLearnActivity> video = Robolectric.buildActivity(MediaLearnActivity.class, OaHost.next(plan)).setup();
        // Opening the video saves a play record. The check is a substring of the JSON dump, so it
        // depends on the field order too.
        waitFor(() -> rule.server.list("playrecords").toString().contains("\"vvid\":32,\"kind\":3,\"relateid\":102,\"puid\":1"));
        video.pause().stop().destroy();
        examOpens(plan, 2, PlanExamDetailActivity.class, "智能制造课程结业考试");
        examOpens(plan, 3, PlanExamDetailForCompanyActivity.class, "企业数字化培训考核");
    }

    /**
     * Taps the row, checks which exam screen its intent targets, builds that screen, and waits
     * until it shows the expected exam name.
     */
    private static void examOpens(PlanListActivity plan, int row, Class<? extends Activity> screen, String name) {
        OaHost.tap(plan.findViewById(R.id.rv_list), row);
        Intent next = OaHost.next(plan);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(screen, next).setup().get();
        waitFor(() -> name.equals(OaHost.text(detail, R.id.tv_name)));
    }

    /**
     * Skips the IRecyclerView's children until the first LinearLayout, whose first child is the
     * inner RecyclerView holding the rows. That RecyclerView is then measured and laid out at
     * 480x2000 so that row views exist for findViewById.
     */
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
        // Checks by substring over the JSON text of the server's "follows" list.
        return rule.server.list("follows").toString().contains("\"expertid\":" + expertid);
    }

    @Test
    public void attentionListUnfollowsAfterConfirmFollowsAtOnceAndTakesTheOpenedExpertsEvent() {
        MainActivity main = main("1");
        open(main, R.id.rb_main_personal);
        ActivityController<MyAttentionExpertActivity> controller =
                Robolectric.buildActivity(MyAttentionExpertActivity.class, open(main, R.id.ly_personal_attention)).setup();
        list = controller.get().findViewById(R.id.recyclerview);
        waitFor(() -> list.getIAdapter().getItemCount() == 2);
        // Row 0 is expert 11, already followed, so clicking asks for confirmation first. The
        // positive button then unfollows.
        follow(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait covers both the server record and the button label, since they update at
        // different times.
        waitFor(() -> !followed("11") && follow(0).getText().toString().equals("+ 关注"));
        // The dialog history is cleared so the null check afterwards proves that following needs
        // no confirmation.
        ShadowDialog.reset();
        follow(0).performClick();
        waitFor(() -> followed("11") && follow(0).getText().toString().equals("已关注"));
        assertNull(ShadowDialog.getLatestDialog());

        ((LinearLayout) follow(1).getParent()).performClick();
        // Clicking row 1's container starts ExpertMoreMsgActivity for that expert.
        ExpertMoreMsgActivity expert = Robolectric.buildActivity(ExpertMoreMsgActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        TextView count = expert.findViewById(R.id.tv_service_count);
        // The follow label and the service count load separately, so the wait covers both.
        waitFor(() -> ((TextView) expert.findViewById(R.id.btn_follow)).getText().toString().equals("已关注") && count.length() > 0);
        assertEquals("5家企业  30名员工", count.getText().toString());
        // After loading, the expert is available from UserUtil under "e12" with the IM account the
        // chat intent then carries.
        assertEquals("im_liumin", UserUtil.getInstance().getUser("e12").getImaccount());
        Intent chat = open(expert, R.id.btn_chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_liumin", chat.getStringExtra("im"));
        // Registering only around this click means `posted` reflects this follow toggle alone.
        EventBus.getDefault().register(this);
        expert.findViewById(R.id.btn_follow).performClick();
        waitFor(() -> posted != null);
        EventBus.getDefault().unregister(this);
        // The event reports false, follow 12 is gone from the server, and the list row reads "+
        // 关注" again without a reload.
        assertFalse(posted || followed("12"));
        assertEquals("+ 关注", follow(1).getText().toString());
        controller.destroy();
    }

    @Test
    public void otherRolesGetThePermissionPromptInsteadOfChat() {
        // User 2 has a different role, so the expert screen's chat button ends disabled with
        // "暂无权限".
        MainActivity main = main("2");
        ExpertMoreMsgActivity.startAction(main, 11);
        ExpertMoreMsgActivity expert = Robolectric.buildActivity(ExpertMoreMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Button chat = expert.findViewById(R.id.btn_chat);
        waitFor(() -> chat.getText().toString().equals("暂无权限"));
        assertFalse(chat.isEnabled());
        PlanExpertFragment fragment = (PlanExpertFragment) expert.getSupportFragmentManager().findFragmentById(R.id.fl_expert);
        // The button is disabled, so the fragment's click handler is called directly; it shows the
        // role_prompt dialog.
        fragment.onViewClicked();
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertEquals(expert.getString(R.string.role_prompt), prompt.getText().toString());
        // HR's role value passes hasPermission, while EXPT's does not.
        assertTrue(fragment.hasPermission(RoleType.HR.getValue()) && !fragment.hasPermission(RoleType.EXPT.getValue()));
    }

    @Test
    public void invitesShareTheLinkListTheInvitedAndRedPacketsAreReceivedOnce() {
        main("1");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The share button opens a dialog. Clicking the first child of its content starts a
        // chooser whose EXTRA_INTENT wraps the actual share.
        open(invite, R.id.btn_invite_share);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The invite link ends with inviter=1, the id of the signed-in user.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/iext/mobile/invite/register?inviter=1"));

        InviteDetailActivity detail = Robolectric.buildActivity(InviteDetailActivity.class, open(invite, R.id.ly_invite_detail)).setup().get();
        ListView invites = detail.findViewById(R.id.lv_invite);
        // The adapter is set only once the invite list has loaded, so a non-null adapter marks the
        // data as ready.
        waitFor(() -> invites.getAdapter() != null);
        assertEquals("赵磊  2024-03-02", invites.getAdapter().getItem(0));
        // The first receipt pays out 10.00. The same button pressed again only reports that the
        // packet was taken, so it pays once.
        assertEquals("已领取红包 10.00 元", toast(detail, R.id.btn_red_packet_receice));
        assertEquals("红包已领取", toast(detail, R.id.btn_red_packet_receice));

        RewardDetailActivity reward = Robolectric.buildActivity(RewardDetailActivity.class).setup().get();
        assertEquals("已领取红包 5.00 元", toast(reward, R.id.btn_reward_receive));
        // The not-logged-in employee task opens a page whose URL carries login=0.
        assertEquals("https://mobile.portal.example/iext/mobile/reward/employee?login=0",
                open(reward, R.id.rl_task_employee_unlogin).getBundleExtra("detail").getString("items"));
    }
}
