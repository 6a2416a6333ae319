package com.wellero.dqxt.ui.project;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.UserInfoBean;
import com.wellero.dqxt.untils.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * ButterKnife's click listeners let one click through until the main looper runs again.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    private static RecyclerView rows(ProjectListActivity activity) {
        ViewGroup list = activity.findViewById(R.id.irv_project);
        int i = list.getChildAt(0) instanceof ViewGroup ? 0 : 1;
        return laidOut((RecyclerView) ((ViewGroup) list.getChildAt(i)).getChildAt(0));
    }

    private <T extends Activity> T open(int entry, Class<T> type) {
        ProjectActivity host = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        click(host.findViewById(entry));
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsHotProjectsAndOpensTheTappedOne() {
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list).getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("PMID", 0));
    }

    @Test
    public void listsOneKindPagedAndOpensTheTappedOne() {
        ProjectListActivity talents = open(R.id.ll_talents, ProjectListActivity.class);
        waitFor(() -> talents.mAdapter.getItemCount() == 1);
        rows(talents).getChildAt(0).performClick();
        assertEquals(2, shadowOf(talents).getNextStartedActivity().getIntExtra("PMID", 0));

        for (int i = 0; i < 10; i++) {
            JsonObject item = rule.server.list("projects").get(0).getAsJsonObject().deepCopy();
            item.addProperty("pmid", 100 + i);
            rule.server.list("projects").add(item);
        }
        ProjectListActivity others = open(R.id.ll_push, ProjectListActivity.class);
        waitFor(() -> others.mAdapter.getItemCount() == 10);
        rows(others).scrollBy(0, 100000);
        waitFor(() -> others.mAdapter.getItemCount() == 12);
        assertEquals(3, others.mAdapter.getData().get(1).getPmid());
        assertEquals(109, others.mAdapter.getData().get(11).getPmid());
    }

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
        assertFalse(shadowOf(two).getNextStartedActivity().getBooleanExtra("talents", true));

        rule.server.data.getAsJsonObject("projectcompany").addProperty("staff", 10);
        ProjectEvaluationActivity one = evaluation();
        assertEquals("1 条", one.tvProjectNum.getText().toString());
        assertEquals("两化融合贯标奖励", one.tvRecommend1.getText().toString());
        assertEquals(View.GONE, one.tvRecommend2.getVisibility());

        rule.server.data.getAsJsonObject("projectcompany").addProperty("capital", 0);
        ProjectEvaluationActivity none = evaluation();
        assertEquals(View.INVISIBLE, none.llContent.getVisibility());
        assertEquals(View.VISIBLE, none.llEmpty.getVisibility());
    }
}
