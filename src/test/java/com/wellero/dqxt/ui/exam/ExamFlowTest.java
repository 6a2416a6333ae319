/*
 * Walks exam 1 from its detail screen through answering and submitting to the scored paper, then
 * checks that only an unanswered exam that has started opens its paper. The helpers build an
 * activity or click, then idle the main looper so load results and click handlers run before the
 * asserts. page() moves the answer pager and finds the page's fragment by the tag
 * FragmentPagerAdapter gives it.
 */
package com.wellero.dqxt.ui.exam;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.exam.adapter.EndChoiceAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamFlowTest {

    @Rule
    public ServerRule rule = new ServerRule();

    public static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Idling after setup runs the work posted during creation.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    public static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void option(ExamingActivity activity, int index) {
        ((LinearLayout) activity.findViewById(R.id.ly_options)).getChildAt(index).performClick();
    }

    public static <V extends View> V page(ExamEndActivity activity, int index, int id) {
        ViewPager pager = activity.findViewById(R.id.vp_answer);
        pager.setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        // The tag follows FragmentPagerAdapter's form, android:switcher plus pager id plus index,
        // so this finds the page just shown.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_answer + ":" + index);
        return fragment.getView().findViewById(id);
    }

    @Test
    public void detailPaperSubmitAndTheScoredPaper() {
        ExamActivity host = Robolectric.buildActivity(ExamActivity.class).setup().get();
        // The detail is started from the exam screen and then built with the intent that was
        // fired, so it gets the eid extra.
        ExamDetailActivity.startAction(host, 1);
        ExamDetailActivity detail = start(ExamDetailActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals("考试时间：2019-06-01 09:00 至 2019-06-30 18:00\n考试时长：60分钟\n总分：50分  及格：30分",
                ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());
        // The exam is not answered yet, so the detail hides the watch button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_watch).getVisibility());
        click(detail, R.id.btn_start);
        Intent paper = shadowOf(detail).getNextStartedActivity();

        ExamingActivity examing = start(ExamingActivity.class, paper);
        waitFor(() -> examing.mQuestions.size() == 5);
        // Question one takes option 0, which the scored paper later marks 错误.
        option(examing, 0);
        click(examing, R.id.btn_next);
        // Question two takes clicks on options 0, 2 and 2; the paper also marks it 错误.
        option(examing, 0);
        option(examing, 2);
        option(examing, 2);
        click(examing, R.id.btn_next);
        // Question three takes option 1, then option 0; the paper marks it 正确, and its answer
        // reads 是.
        option(examing, 1);
        option(examing, 0);
        // Question four gets text typed into its first option view; that answer is scored 部分正确.
        // Question five is left untouched.
        click(examing, R.id.btn_next);
        ((TextView) ((LinearLayout) examing.findViewById(R.id.ly_options)).getChildAt(0)).setText("起步建设，然后集成提升");
        // Opening the submit view shows the answer card.
        click(examing, R.id.ly_submit);
        GridView card = examing.findViewById(R.id.gv_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Card cell 3 (question four, answered) must be 0xffbbd3fb, and cell 4 (question five,
        // untouched) must be 0xffeeeeee.
        assertEquals(0xffbbd3fb, ((ColorDrawable) card.getAdapter().getView(3, null, card).getBackground()).getColor());
        assertEquals(0xffeeeeee, ((ColorDrawable) card.getAdapter().getView(4, null, card).getBackground()).getColor());
        click(examing, R.id.tv_btn_submit);
        // The server marks exam 1 as answered and stores its score of 16.
        waitFor(() -> rule.server.find("exams", "eid", "1").has("answered"));
        assertEquals(16, rule.server.find("exams", "eid", "1").get("score").getAsInt());
        // The exam screen closes itself after submitting and starts the scored paper.
        waitFor(examing::isFinishing);
        Intent end = shadowOf(examing).getNextStartedActivity();
        assertEquals(ExamEndActivity.class.getName(), end.getComponent().getClassName());

        ExamEndActivity ended = start(ExamEndActivity.class, end);
        waitFor(() -> ((ViewPager) ended.findViewById(R.id.vp_answer)).getAdapter().getCount() == 5);
        // Expected verdicts for the five pages, in question order.
        String[] verdicts = {"错误", "错误", "正确", "部分正确", "未答"};
        for (int i = 0; i < 5; i++) {
            assertEquals(verdicts[i], ((TextView) page(ended, i, R.id.tv_right)).getText().toString());
        }
        assertEquals("是", ((TextView) page(ended, 2, R.id.tv_ansewer)).getText().toString());
        RecyclerView options = page(ended, 0, R.id.recy_answer);
        options.measure(0, 0);
        // Layout makes the option list bind its rows, so getChildAt can read them.
        options.layout(0, 0, 480, 1000);
        // A chosen option shows a filled dot and the wrong-answer color; an unchosen one shows a
        // hollow dot.
        assertEquals("● A. 生产设备", ((TextView) options.getChildAt(0)).getText().toString());
        assertEquals(EndChoiceAdapter.COLOR_WRONG, ((TextView) options.getChildAt(0)).getCurrentTextColor());
        assertEquals("○ B. 新型能力", ((TextView) options.getChildAt(1)).getText().toString());
        // The open button shows the answer card, and the close image hides it again.
        click(ended, R.id.btn_gv_open);
        assertEquals(View.VISIBLE, ended.findViewById(R.id.ly_card).getVisibility());
        click(ended, R.id.img_close);
        assertEquals(View.GONE, ended.findViewById(R.id.ly_card).getVisibility());
    }

    @Test
    public void onlyARunningUnansweredExamOpensItsPaper() {
        // Marking exam 1 as answered on the server makes the detail offer watch instead of start.
        rule.server.find("exams", "eid", "1").addProperty("answered", true);
        ExamDetailActivity detail = start(ExamDetailActivity.class, new Intent().putExtra("eid", 1));
        waitFor(() -> detail.findViewById(R.id.btn_watch).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_start).getVisibility());
        click(detail, R.id.btn_watch);
        assertEquals(ExamEndActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Opening the paper directly is still refused: 已交卷 for the answered exam 1, and 考试未开始 for
        // exam 2.
        start(ExamingActivity.class, new Intent().putExtra("eid", 1).putExtra("src", "exam"));
        waitFor(() -> "已交卷".equals(ShadowToast.getTextOfLatestToast()));
        start(ExamingActivity.class, new Intent().putExtra("eid", 2).putExtra("src", "exam"));
        waitFor(() -> "考试未开始".equals(ShadowToast.getTextOfLatestToast()));
    }
}
