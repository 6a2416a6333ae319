package com.wellero.dqxt.ui.project;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private ProjectDetailActivity open(int pmid) {
        ProjectActivity host = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        ProjectDetailActivity.start(host, pmid);
        ProjectDetailActivity activity = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.tvTitle.length() > 0 && activity.findViewById(R.id.tv_match) != null
                && ((TextView) activity.findViewById(R.id.tv_match)).length() > 0);
        return activity;
    }

    @Test
    public void showsTheDetailAndPushesAMatchedProject() {
        ProjectDetailActivity activity = open(1);
        assertEquals("智能制造示范项目", activity.tvTitle.getText().toString());
        assertEquals("2099-12-31 申报截止", activity.tvEndTime.getText().toString());
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("政策详情", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_policy)).length() > 0);
        assertEquals("企业符合全部申报条件", ((TextView) activity.findViewById(R.id.tv_match)).getText().toString());
        assertTrue(activity.tvPush.isEnabled());

        ProjectActivityTest.click(activity.tvPush);
        Intent push = shadowOf(activity).getNextStartedActivity();
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        ProjectPushDialogActivity dialog = Robolectric.buildActivity(ProjectPushDialogActivity.class, push).setup().get();
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(dialog::isFinishing);
        assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule.server.find("projectpushes", "pmid", "1").get("pmid").getAsInt());
    }

    @Test
    public void pushNeedsAMatchAndAnOpenEndDay() {
        assertFalse(open(2).tvPush.isEnabled());
        assertFalse(open(3).tvPush.isEnabled());
        rule.server.find("projects", "pmid", "3").addProperty("endtime", LocalDate.now().toString());
        assertTrue(open(3).tvPush.isEnabled());
        rule.server.find("projects", "pmid", "3").addProperty("endtime", LocalDate.now().minusDays(1).toString());
        assertFalse(open(3).tvPush.isEnabled());
    }
}
