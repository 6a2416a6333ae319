/*
 * Follows the maturity self-assessment from the item list through the questions, the locally saved
 * answers and server scoring, to the result and report screens. Answers are stored in the
 * MaturityTestDao table, which clear empties before each test. Submitting a report sends the
 * answers to the ServerRule server and empties the table, after which the list screen shows the
 * stored result. Screens are chained with next, which takes the intent the previous activity
 * started, checks its target and builds it, so every step runs on the real intent.
 */
package com.wellero.dqxt.ui.newmaturity;

import static com.wellero.dqxt.ServerRule.waitFor;
import static com.wellero.dqxt.ui.demand.Screens.click;
import static com.wellero.dqxt.ui.demand.Screens.content;
import static com.wellero.dqxt.ui.demand.Screens.menu;
import static com.wellero.dqxt.ui.demand.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.gen.MaturityTestDao;
import com.wellero.dqxt.ui.detail.DetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaturityFlowTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void clear() {
        BaseApplication.getDaoSession().getMaturityTestDao().deleteAll();
    }

    /**
     * Fails the test if the last started activity is of another class. getNextStartedActivity also
     * consumes the intent, so each one is taken only once.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * option is a child index inside the group, so it clicks that choice of one question.
     */
    private static void choose(RadioGroup group, int option) {
        group.getChildAt(option).performClick();
    }

    @Test
    public void answersSavedLocallyAreScoredByTheServerAndReported() {
        MaturityItemListActivity list = start(MaturityItemListActivity.class, menu("maturity"));
        LinearLayout items = list.findViewById(R.id.ly_items);
        // The server returns two items, and the result line stays hidden until a report exists.
        waitFor(() -> items.getChildCount() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.tv_result).getVisibility());
        // Starting a test with no item chosen is refused with a toast.
        click(list.findViewById(R.id.btn_totest));
        assertEquals("请选择测评项", ShadowToast.getTextOfLatestToast());
        click(items.getChildAt(0));
        click(list.findViewById(R.id.btn_totest));
        MaturityItemTestActivity test = next(list, MaturityItemTestActivity.class);
        LinearLayout questions = test.findViewById(R.id.ly_questions);
        waitFor(() -> test.mQuestions.size() == 2);
        // Children 1 and 3 of ly_questions are cast to RadioGroup, so the answer groups sit at odd
        // indexes. Only the first question is answered here.
        choose((RadioGroup) questions.getChildAt(1), 0);
        click(test.findViewById(R.id.btn_confirm));
        // Confirming while a question is unanswered is refused, and nothing is written to the
        // table.
        assertEquals("请完成全部题目", ShadowToast.getTextOfLatestToast());
        MaturityTestDao dao = BaseApplication.getDaoSession().getMaturityTestDao();
        assertEquals(0, dao.count());
        choose((RadioGroup) questions.getChildAt(3), 1);
        click(test.findViewById(R.id.btn_confirm));
        // Both answers are stored in question order. The second row holds question 12 with B,
        // because choice index 1 was picked.
        List<MaturityTest> rows = dao.loadAll();
        assertEquals(2, rows.size());
        assertEquals(12, rows.get(1).getQuestionid());
        assertEquals("B", rows.get(1).getAnswer());

        MaturityCreateReportActivity create = next(test, MaturityCreateReportActivity.class);
        // Confirming starts report creation and finishes the question screen.
        assertTrue(test.isFinishing());
        click(create.findViewById(R.id.btn_preview));
        // The preview lists the stored answers, and row 1 shows B.
        assertEquals("B", content(create.findViewById(R.id.ly_list), 1));
        click(create.findViewById(R.id.btn_confirm));
        waitFor(create::isFinishing);
        // A successful submission removes the local rows. The server's report for item 1 carries a
        // score of 15.
        assertEquals(0, dao.count());
        JsonObject report = rule.server.find("maturityReports", "ftid", "1");
        assertEquals(15, report.get("score").getAsInt());
        MaturitySucActivity suc = next(create, MaturitySucActivity.class);
        click(suc.findViewById(R.id.btn_finish));
        assertTrue(suc.isFinishing());

        // onResume is called by hand so that the list reloads and now shows the result line.
        list.onResume();
        waitFor(() -> list.findViewById(R.id.tv_result).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.tv_result));
        MaturitySelectResultActivity result = next(list, MaturitySelectResultActivity.class);
        // The result screen shows the score of 15 along with its rating text.
        waitFor(() -> "得分：15".equals(((TextView) result.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("良好", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        click(result.findViewById(R.id.btn_more));
        MaturityReportActivity full = next(result, MaturityReportActivity.class);
        waitFor(() -> full.mReport != null);
        assertEquals("得分：15", content(full.findViewById(R.id.ly_list), 0));
        click(full.findViewById(R.id.btn_call));
        // The call button dials a tel: URI, and ly_open opens a detail page carrying deptParentid
        // 3 and ftid 1.
        assertEquals("tel:4008001234", shadowOf(full).getNextStartedActivity().getData().toString());
        click(full.findViewById(R.id.ly_open));
        Intent web = shadowOf(full).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(3, web.getIntExtra("deptParentid", 0));
        assertEquals(1, web.getIntExtra("ftid", 0));
    }

    @Test
    public void nothingStoredIsNotSentAndAnUnknownAnswerIsRefused() {
        MaturityCreateReportActivity create = start(MaturityCreateReportActivity.class, MaturityCreateReportActivity::startAction);
        // With an empty table, confirming only shows a toast and sends nothing.
        click(create.findViewById(R.id.btn_confirm));
        assertEquals("暂无测评数据", ShadowToast.getTextOfLatestToast());
        // The server rejects a stored answer of Z. The row stays and no report is saved, so local
        // rows are deleted only after a submission succeeds.
        BaseApplication.getDaoSession().getMaturityTestDao().insert(new MaturityTest(null, 1, 11, "Z"));
        click(create.findViewById(R.id.btn_confirm));
        waitFor(() -> "答案无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BaseApplication.getDaoSession().getMaturityTestDao().count());
        assertEquals(0, rule.server.list("maturityReports").size());
    }
}
