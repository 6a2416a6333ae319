package com.wellero.dqxt.ui.personal.invite;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.ui.personal.reward.RewardDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** Clicks and lets ButterKnife's debouncing take clicks again. */
    private static Intent tap(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toast(Activity activity, int id) {
        tap(activity, id);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void invitesShareTheLinkListTheInvitedAndReceiveTheRedPacketOnce() {
        LoginActivityTest.signIn(rule.server, "1");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        tap(activity, R.id.btn_invite_share);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/iext/mobile/invite/register?inviter=1"));

        InviteDetailActivity detail = Robolectric.buildActivity(InviteDetailActivity.class, tap(activity, R.id.ly_invite_detail)).setup().get();
        ListView invites = detail.findViewById(R.id.lv_invite);
        waitFor(() -> invites.getAdapter() != null);
        assertEquals("赵磊  2024-03-02", invites.getAdapter().getItem(0));
        assertEquals("已领取红包 10.00 元", toast(detail, R.id.btn_red_packet_receice));
        assertEquals("红包已领取", toast(detail, R.id.btn_red_packet_receice));

        RewardDetailActivity reward = Robolectric.buildActivity(RewardDetailActivity.class).setup().get();
        assertEquals("已领取红包 5.00 元", toast(reward, R.id.btn_reward_receive));
        assertEquals("https://mobile.portal.example/iext/mobile/reward/employee?login=0",
                tap(reward, R.id.rl_task_employee_unlogin).getBundleExtra("detail").getString("items"));
    }
}
