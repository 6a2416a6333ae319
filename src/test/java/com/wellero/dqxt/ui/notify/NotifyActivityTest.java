/*
 * Covers the notice list, a notice's detail with its attachments, and a detail that the server
 * refuses. rows pulls the inner RecyclerView out of an IRecyclerView and lays it out. color reads
 * a row title's text color to tell read notices from unread ones. Activities start from intents
 * captured by ServerRule.started, and the detail test checks that opening a notice updates the
 * server's stored record.
 */
package com.wellero.dqxt.ui.notify;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.ui.view.share.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotifyActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private static RecyclerView rows(Activity activity, int id) {
        // Child 1 of the IRecyclerView is the LinearLayout holding the rows. The 200-pixel height
        // lays out only the first rows, which is enough for the indexes used here.
        RecyclerView rows = (RecyclerView) ((LinearLayout) ((IRecyclerView) activity.findViewById(id)).getChildAt(1)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 200);
        return rows;
    }

    /**
     * color lays the list out again on every call, so it reflects the latest binding.
     */
    private int color(NotifyListActivity activity, int row) {
        return ((TextView) rows(activity, R.id.irv_notify_list).getChildAt(row).findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    @Test
    public void listPagesAndTheOpenedNoticeTurnsRead() {
        // Ten copies of the second policy are added after the originals. The first page fills at
        // 10, and the remaining items, 12 in total, arrive only after scrolling.
        for (int i = 0; i < 10; i++) {
            rule.server.list("policies").add(rule.server.list("policies").get(1));
        }
        NotifyListActivity activity = Robolectric.buildActivity(NotifyListActivity.class, ServerRule.started(NotifyListActivity.Companion::startAction)).setup().get();
        waitFor(() -> activity.mAdapter.getItemCount() == 10);
        int unread = activity.getResources().getColor(R.color.unread_color);
        int read = activity.getResources().getColor(R.color.read_color);
        // Notice 1 is unread and notice 2 is read, and notice 1 shows a watch count of 12.
        assertEquals(unread, color(activity, 0));
        assertEquals(read, color(activity, 1));
        RecyclerView rows = rows(activity, R.id.irv_notify_list);
        assertEquals("12", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_watch)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotifyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
        // Opening notice 1 marks its row as read in the list straight away, without reloading.
        assertEquals(read, color(activity, 0));

        // Scrolling to the bottom loads the 2 remaining notices.
        rows.scrollBy(0, 100000);
        waitFor(() -> activity.mAdapter.getItemCount() == 12);
    }

    @Test
    public void detailShowsTheNoticeAndItsFilesSharesAndOpensAFile() {
        NotifyDetailActivity activity = Robolectric.buildActivity(NotifyDetailActivity.class, ServerRule.started(host -> NotifyDetailActivity.Companion.startAction(host, 1))).setup().get();
        waitFor(() -> activity.mAdapter.getItemCount() == 2);
        assertEquals("关于开展两化融合贯标申报的通知", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-03-01 09:30", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("各有关企业：\n\n现将贯标申报工作通知如下。", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // Loading the detail marks the notice as read on the server, with isread 2, and raises its
        // watch count from 12 to 13.
        JsonObject stored = rule.server.find("policies", "dpid", "1");
        assertEquals(2, stored.get("isread").getAsInt());
        assertEquals(13, stored.get("watchNum").getAsInt());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // The share menu action opens a ShareDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // Row 1 of the detail list opens the preview of an attachment, which is passed as a
        // serializable FileBean.
        rows(activity, R.id.irv_notify_detail).getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyDetailPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("申报表.pdf", ((FileBean) next.getSerializableExtra(PolicyDetailPreviewActivity.FILE)).getName());
    }

    @Test
    public void aRefusedDetailIsReportedInsteadOfAskedForAgain() {
        // Notice 99 is not found, and the screen shows a toast rather than requesting the notice
        // again.
        Robolectric.buildActivity(NotifyDetailActivity.class, ServerRule.started(host -> NotifyDetailActivity.Companion.startAction(host, 99))).setup();
        waitFor(() -> "未找到数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
