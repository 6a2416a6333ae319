/*
 * A Robolectric test of the plan exam screens, using ExamFlowTest's helpers and the ServerRule
 * server. Company exam 21 runs from its detail screen through the paper to the scored answers, and
 * the score is checked in the server's "companyexams" record. Plan exam 11 is then marked answered
 * on the server before its detail screen opens.
 */
package com.wellero.dqxt.ui.plan.exam;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.exam.ExamFlowTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanExamTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void planExamsRunOnTheirOwnSources() {
        PlanExamDetailForCompanyActivity detail = ExamFlowTest.start(PlanExamDetailForCompanyActivity.class, new Intent().putExtra("eid", 21));
        // The start button becomes visible only once the exam detail has loaded.
        waitFor(() -> detail.findViewById(R.id.btn_start).getVisibility() == View.VISIBLE);
        ExamFlowTest.click(detail, R.id.btn_start);
        Intent paper = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlanExamingActivity.class.getName(), paper.getComponent().getClassName());

        PlanExamingActivity examing = ExamFlowTest.start(PlanExamingActivity.class, paper);
        waitFor(() -> examing.mQuestions.size() == 2);
        // Picks options 0 and 1 on the first question, then moves on to the next question, which
        // takes typed blanks.
        ExamFlowTest.option(examing, 0);
        ExamFlowTest.option(examing, 1);
        ExamFlowTest.click(examing, R.id.btn_next);
        LinearLayout blanks = examing.findViewById(R.id.ly_options);
        ((TextView) blanks.getChildAt(0)).setText("20");
        ((TextView) blanks.getChildAt(1)).setText("5");
        ExamFlowTest.click(examing, R.id.tv_btn_submit);
        waitFor(examing::isFinishing);
        // The paper submits, the screen finishes, and the server record for exam 21 holds a score
        // of 15.
        assertEquals(15, rule.server.find("companyexams", "eid", "21").get("score").getAsInt());
        Intent end = shadowOf(examing).getNextStartedActivity();
        assertEquals(PlanExamEndActivity.class.getName(), end.getComponent().getClassName());

        PlanExamEndActivity scored = ExamFlowTest.start(PlanExamEndActivity.class, end);
        waitFor(() -> ((ViewPager) scored.findViewById(R.id.vp_answer)).getAdapter().getCount() == 2);
        // Page 1 of the answer pager marks the fill-in question "部分正确".
        assertEquals("部分正确", ((TextView) ExamFlowTest.page(scored, 1, R.id.tv_right)).getText().toString());
        RecyclerView filled = ExamFlowTest.page(scored, 1, R.id.recy_answer);
        // The answer list is measured and laid out so that its row views exist. Row 1 shows the
        // second blank as "(2) 5".
        filled.measure(0, 0);
        filled.layout(0, 0, 480, 1000);
        assertEquals("(2) 5", ((TextView) filled.getChildAt(1)).getText().toString());

        // Marks exam 11 answered on the server before its detail screen opens. With that flag the
        // screen shows a state and hides the watch button.
        rule.server.find("planexams", "eid", "11").addProperty("answered", true);
        PlanExamDetailActivity plan = ExamFlowTest.start(PlanExamDetailActivity.class, new Intent().putExtra("eid", 11));
        waitFor(() -> ((TextView) plan.findViewById(R.id.tv_state)).getText().length() > 0);
        assertEquals("智能制造课程结业考试", ((TextView) plan.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, plan.findViewById(R.id.btn_watch).getVisibility());
    }
}
