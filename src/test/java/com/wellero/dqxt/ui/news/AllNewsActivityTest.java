/*
 * Checks the news list and the paged case list, both built on IRecyclerView, against the
 * ServerRule server. rows digs out the inner RecyclerView that the tests lay out, click and
 * scroll. The case test adds ten copies to the server data so that paging can be observed, and the
 * last test stops the server to reach the empty placeholder.
 */
package com.wellero.dqxt.ui.news;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.ncase.AllCaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllNewsActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Returns the first child of the first LinearLayout found among the IRecyclerView's children,
     * which holds the rows.
     */
    private static RecyclerView rows(IRecyclerView list) {
        for (int i = 0; ; i++) {
            if (list.getChildAt(i) instanceof LinearLayout) {
                return (RecyclerView) ((LinearLayout) list.getChildAt(i)).getChildAt(0);
            }
        }
    }

    @Test
    public void showsNewsAndOpensTheTappedOne() {
        AllNewsActivity activity = Robolectric.buildActivity(AllNewsActivity.class).setup().get();
        waitFor(() -> activity.mAdapter.getItemCount() == 3);
        RecyclerView rows = rows(activity.findViewById(R.id.irv_news_detail));
        // The list is measured and laid out so that row views exist to read and click.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // A row's content line joins the source and the relative time.
        assertEquals("工信厅  3小时前", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Bundle detail = next.getBundleExtra("detail");
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the second row opens a detail page with id 2 and newsoroffline 4 in its bundle.
        assertEquals(2, detail.getInt("id"));
        assertEquals(4, detail.getInt("newsoroffline"));
    }

    @Test
    public void casesLoadTheNextPageAtTheEndAndStartOverOnPull() {
        // Ten copies of the first case are added, with pucids 100 to 109. With the two original
        // cases that makes 12, so the first page holds 10 and scrolling to the end loads the other
        // 2.
        for (int i = 0; i < 10; i++) {
            JsonObject item = rule.server.list("cases").get(0).getAsJsonObject().deepCopy();
            item.addProperty("pucid", String.valueOf(100 + i));
            rule.server.list("cases").add(item);
        }
        AllCaseActivity activity = Robolectric.buildActivity(AllCaseActivity.class).setup().get();
        waitFor(() -> activity.mlist.size() == 10);
        IRecyclerView list = activity.findViewById(R.id.irv_case);
        rows(list).scrollBy(0, 100000);
        waitFor(() -> activity.mlist.size() == 12);
        // After the last page, the footer reports that there is nothing more.
        assertEquals("没有更多了", list.getLoadMoreFooterView().getText().toString());
        // Pull to refresh starts again from page one and replaces the list with 10 items, the
        // first having pucid 11.
        list.setRefreshing(true);
        waitFor(() -> activity.mlist.size() == 10);
        assertEquals("11", activity.mlist.get(0).getPucid());
    }

    @Test
    public void aFailedRequestShowsTheNoResultPlaceholder() {
        // With the server stopped the request fails. The adapter shows a single placeholder row
        // while the data list stays empty.
        rule.server.stop();
        AllNewsActivity activity = Robolectric.buildActivity(AllNewsActivity.class).setup().get();
        waitFor(() -> activity.mAdapter.getItemCount() == 1);
        RecyclerView rows = rows(activity.findViewById(R.id.irv_news_detail));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals("暂无数据", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals(0, activity.mNewsDetails.size());
    }
}
