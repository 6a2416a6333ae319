/*
 * Robolectric tests that drive the project screens against the server kept by ServerRule. Each
 * test sets up an activity and polls with waitFor until its asynchronous load has filled a view.
 * It then taps rows or buttons and checks the intent started next, toasts, dialogs or the records
 * the server holds afterwards. Some tests edit server data between steps and open a screen again
 * so it reloads with the change. Screens are reached the way a user would reach them: a host
 * ProjectActivity is set up, an entry is clicked, and the intent the host started is built into
 * the next activity.
 */
package com.wellero.dqxt.ui.project;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.UserInfoBean;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.report.ProjectReportedListActivity;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;
import com.wellero.dqxt.untils.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ProjectTest {

    /**
     * JUnit makes a new test instance, and with it a new ServerRule, for every test method; within
     * one method, edits to rule.server carry over to every screen opened later.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    // ButterKnife's click listeners let one click through until the main looper runs again.
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * RecyclerView creates its child views only in a layout pass, so without this getChildAt
     * returns null even once the adapter has items; 480 by 800 pixels leaves room for the first
     * several rows.
     */
    private static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    /**
     * The irv_project view holds the RecyclerView one level down. Child 0 is used as the wrapper
     * when it is a ViewGroup, otherwise child 1 is used, and the RecyclerView is that wrapper's
     * first child.
     */
    private static RecyclerView rows(ProjectListActivity activity) {
        ViewGroup list = activity.findViewById(R.id.irv_project);
        int i = list.getChildAt(0) instanceof ViewGroup ? 0 : 1;
        return laidOut((RecyclerView) ((ViewGroup) list.getChildAt(i)).getChildAt(0));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each start can be taken only once;
     * a second call for the same start sees the following start, or null.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * A fresh ProjectActivity is set up on every call, so screens opened by separate calls have
     * separate hosts.
     */
    private <T extends Activity> T open(int entry, Class<T> type) {
        ProjectActivity host = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        click(host.findViewById(entry));
        return next(host, type);
    }

    @Test
    public void showsHotProjectsAndOpensTheTappedOne() {
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Rows arrive asynchronously. The second row, at index 1, is the hot project whose pmid is
        // 2, which the started detail intent must carry as PMID.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list).getChildAt(1).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("PMID", 0));
    }

    @Test
    public void listsOneKindPagedAndOpensTheTappedOne() {
        ProjectListActivity talents = open(R.id.ll_talents, ProjectListActivity.class);
        waitFor(() -> talents.mAdapter.getItemCount() == 1);
        rows(talents).getChildAt(0).performClick();
        assertEquals(2, shadowOf(talents).getNextStartedActivity().getIntExtra("PMID", 0));
        // Ten copies of the first project get pmids 100 to 109. The ll_push list then shows 10
        // rows until it is scrolled to the end and 12 after, so it loads ten at a time and fetches
        // the last two only on reaching the bottom.
        for (int i = 0; i < 10; i++) {
            JsonObject item = rule.server.list("projects").get(0).getAsJsonObject().deepCopy();
            item.addProperty("pmid", 100 + i);
            rule.server.list("projects").add(item);
        }
        ProjectListActivity others = open(R.id.ll_push, ProjectListActivity.class);
        waitFor(() -> others.mAdapter.getItemCount() == 10);
        // A scroll far past the content lands on the last row, which is what requests the next
        // page.
        rows(others).scrollBy(0, 100000);
        waitFor(() -> others.mAdapter.getItemCount() == 12);
    }

    /**
     * The company name on this screen comes from the user's deptname in Session, so it is set
     * before the screen opens. The wait ends on whichever of the content and the empty layout
     * becomes shown.
     */
    private ProjectEvaluationActivity evaluation() {
        Session.initialize().userInfo = new Gson().fromJson("{userinfo:{deptname:'某机械制造有限公司'}}", UserInfoBean.class);
        ProjectEvaluationActivity activity = open(R.id.ll_evaluate, ProjectEvaluationActivity.class);
        waitFor(() -> activity.llContent.isShown() || activity.llEmpty.isShown());
        return activity;
    }

    @Test
    public void evaluationShowsTheFirstTwoRecommendationsOneOrNone() {
        ProjectEvaluationActivity two = evaluation();
        assertEquals("某机械制造有限公司", two.tvProjectCompany.getText().toString());
        assertEquals("2 条", two.tvProjectNum.getText().toString());
        two.tvRecommend2.performClick();
        assertEquals(3, shadowOf(two).getNextStartedActivity().getIntExtra("PMID", 0));
        click(two.findViewById(R.id.tv_watch_more));
        // Watch more must open the list for the non-talent kind; using true as the default makes a
        // missing extra fail this check as well.
        assertFalse(shadowOf(two).getNextStartedActivity().getBooleanExtra("talents", true));

        // Setting staff to 10 drops one of the two recommendations, and capital 0 on top of it
        // drops the other, so the empty layout shows. The edits add up because all three screens
        // read the same server data.
        rule.server.data.getAsJsonObject("projectcompany").addProperty("staff", 10);
        ProjectEvaluationActivity one = evaluation();
        assertEquals("1 条", one.tvProjectNum.getText().toString());
        assertEquals("两化融合贯标奖励", one.tvRecommend1.getText().toString());
        assertEquals(View.GONE, one.tvRecommend2.getVisibility());

        rule.server.data.getAsJsonObject("projectcompany").addProperty("capital", 0);
        assertEquals(View.VISIBLE, evaluation().llEmpty.getVisibility());
    }

    private ProjectDetailActivity detail(int pmid) {
        ProjectActivity host = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        ProjectDetailActivity.start(host, pmid);
        ProjectDetailActivity activity = next(host, ProjectDetailActivity.class);
        // tv_match is checked for null before its length because findViewById returns null until
        // the view holding the match text is in the hierarchy.
        waitFor(() -> activity.tvTitle.length() > 0 && activity.findViewById(R.id.tv_match) != null
                && ((TextView) activity.findViewById(R.id.tv_match)).length() > 0);
        return activity;
    }

    @Test
    public void detailShowsTheProjectAndPushesAMatchedOne() {
        ProjectDetailActivity activity = detail(1);
        assertEquals("智能制造示范项目", activity.tvTitle.getText().toString());
        assertEquals("2099-12-31 申报截止", activity.tvEndTime.getText().toString());
        assertEquals("政策详情", activity.tabLayout.getTabAt(1).getText());
        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // The policy text fills only after the second tab is selected, so it is awaited on its
        // own.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_policy)).length() > 0);
        assertEquals("企业符合全部申报条件\n✔ 注册资本不低于500万元\n✔ 职工人数不少于100人", ((TextView) activity.findViewById(R.id.tv_match)).getText().toString());
        assertTrue(activity.tvPush.isEnabled());

        click(activity.tvPush);
        // The push button starts its dialog activity with the fade_in enter animation, which is
        // checked before the dialog is built.
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        ProjectPushDialogActivity dialog = next(activity, ProjectPushDialogActivity.class);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Waiting for the dialog to finish lets the push complete before the toast and the stored
        // projectpushes record are checked.
        waitFor(dialog::isFinishing);
        assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule.server.find("projectpushes", "pmid", "1").get("pmid").getAsInt());
    }

    @Test
    public void pushNeedsAMatchAndAnOpenEndDay() {
        // Project 2 has no match, so push stays off. For project 3, an end day of today still
        // allows push and yesterday does not, so the end day itself counts as open.
        // LocalDate.toString gives the yyyy-MM-dd form stored as endtime.
        assertFalse(detail(2).tvPush.isEnabled());
        rule.server.find("projects", "pmid", "3").addProperty("endtime", LocalDate.now().toString());
        assertTrue(detail(3).tvPush.isEnabled());
        rule.server.find("projects", "pmid", "3").addProperty("endtime", LocalDate.now().minusDays(1).toString());
        assertFalse(detail(3).tvPush.isEnabled());
    }

    @Test
    public void reportedListOpensTheDocumentWithReportingClosed() {
        ProjectReportedListActivity list = Robolectric.buildActivity(ProjectReportedListActivity.class,
                ServerRule.started(ProjectReportedListActivity::startAction)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_reported);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        laidOut(rows).getChildAt(0).performClick();
        Activity detail = next(list, com.wellero.dqxt.ui.report.ProjectDetailActivity.class);
        WebView web = detail.findViewById(R.id.wb_detail);
        waitFor(() -> "https://portal.example/report11.html".equals(shadowOf(web).getLastLoadedUrl()));
        TextView report = detail.findViewById(R.id.btn_report);
        assertFalse(report.isEnabled());
        assertEquals("已申报", report.getText().toString());
        // The chrome client's progress callback drives a loading dialog: it is shown at 5 percent
        // and hidden again at 100.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 5);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_old_project, 0);
        assertEquals(1, shadowOf(detail).getNextStartedActivity().getIntExtra("status", 0));
    }

    @Test
    public void guideListLeadsToSignUpWhichChecksTheContactThenAppliesAndClosesTheDetail() {
        ActivityController<ProjectReportedListActivity> guides = Robolectric.buildActivity(ProjectReportedListActivity.class,
                ServerRule.started(host -> host.startActivity(new Intent(host, MenuCenterActivity.SCREENS.get("project_report"))))).setup();
        RecyclerView rows = guides.get().findViewById(R.id.rv_reported);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        laidOut(rows).getChildAt(1).performClick();
        Activity detail = next(guides.get(), com.wellero.dqxt.ui.report.ProjectDetailActivity.class);
        assertTrue(detail.findViewById(R.id.btn_report).isEnabled());
        click(detail.findViewById(R.id.btn_report));
        ProjectSignUpActivity activity = next(detail, ProjectSignUpActivity.class);
        View confirm = activity.findViewById(R.id.btn_confirm);
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        // Confirm stays disabled while the phone is empty and enables once both fields hold text.
        // The phone format is checked only on submit, so 12345 gets the toast.
        assertFalse(confirm.isEnabled());
        EditText phone = activity.findViewById(R.id.et_phone);
        phone.setText("12345");
        assertTrue(confirm.isEnabled());
        click(confirm);
        assertEquals("请确认信息填写正确", ShadowToast.getTextOfLatestToast());

        // A valid phone and the female choice then submit, and the server stores sex as "2" for
        // female.
        phone.setText("13800138000");
        activity.findViewById(R.id.rb_female).performClick();
        click(confirm);
        waitFor(activity::isFinishing);
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
        // Applying also finishes the detail screen that led to sign-up.
        assertTrue(detail.isFinishing());
        JsonObject apply = rule.server.find("projectapplies", "piid", "2");
        assertEquals("13800138000", apply.get("phone").getAsString());
        assertEquals("2", apply.get("sex").getAsString());
        // Pausing and resuming the list makes it load again. After that, the applied guide's row
        // shows 已申报, and its detail shows 已申报 on the report button.
        guides.pause().resume();
        waitFor(() -> "已申报".equals(((TextView) laidOut(rows).getChildAt(1).findViewById(R.id.tv_time)).getText().toString()));
        laidOut(rows).getChildAt(1).performClick();
        assertEquals("已申报", ((TextView) next(guides.get(), com.wellero.dqxt.ui.report.ProjectDetailActivity.class).findViewById(R.id.btn_report)).getText().toString());
    }
}
