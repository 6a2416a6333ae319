/*
 * Opens the exam screen and checks that each tab holds a list of exams in one state, loaded from
 * the server. Tapping an ended exam must start its detail with the exam id.
 */
package com.wellero.dqxt.ui.exam;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void tabsListExamsByStateAndATapOpensTheExam() {
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).setup().get();
        assertEquals("未开始", ((TextView) activity.mViewPagerIndicator.getChildAt(0)).getText().toString());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.mViewPager.getAdapter();
        // The tab's list fills asynchronously, so the test waits on getMExams.
        ExamListFragment notStarted = (ExamListFragment) adapter.getItem(0);
        waitFor(() -> notStarted.getMExams().size() == 1);
        assertEquals(2, notStarted.getMExams().get(0).getEid());

        // Clicking the third indicator tab moves the pager to the ended list.
        activity.mViewPagerIndicator.getChildAt(2).performClick();
        ExamListFragment ended = (ExamListFragment) adapter.getItem(2);
        waitFor(() -> ended.getMExams().size() == 1);
        // The fragment's root holds a wrapper whose first child is the RecyclerView; the layout
        // that follows makes it bind rows.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) ended.getView()).getChildAt(0)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals("已结束", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started detail must carry the ended exam's id, 3.
        assertEquals(3, next.getIntExtra("eid", 0));
    }
}
