package com.wellero.dqxt.ui.straight;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.straight.adapter.StraightListAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StraightEditActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final StraightListTest lists = new StraightListTest();

    @After
    public void destroy() {
        lists.destroy();
    }

    private StraightEditActivity edit(int id) throws Exception {
        StraightEditActivity activity = lists.start(host -> StraightEditActivity.start(host, id));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static TextView cell(StraightEditActivity activity, int row, int column) {
        return (TextView) StraightListTest.laidOut(activity).getChildAt(row).findViewWithTag(column);
    }

    private String stored(int id, int row, int column) {
        JsonArray grid = rule.server.find("reports", "id", String.valueOf(id)).getAsJsonArray("list");
        return grid.get(row).getAsJsonArray().get(column).getAsJsonObject().get("value").getAsString();
    }

    @Test
    public void editsCellByCellSubmitsAndMarksTheOpenedRow() throws Exception {
        StraightAllActivity list = lists.start(StraightAllActivity::start);
        waitFor(() -> ((StraightListAdapter) StraightListTest.laidOut(list).getAdapter()).getData().size() == 3);
        StraightListTest.laidOut(list).getChildAt(0).performClick();
        StraightEditActivity activity = lists.start(host -> host.startActivity(shadowOf(list).getNextStartedActivity()));

        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 4);
        cell(activity, 1, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        cell(activity, 1, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("指标: 产值(万元)", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("120");
        assertEquals("120", cell(activity, 1, 1).getText().toString());

        dialog.findViewById(R.id.tv_next).performClick();
        StraightListTest.laidOut(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("指标: 用电量(千瓦时)", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("80");
        dialog.findViewById(R.id.tv_finish).performClick();
        assertEquals("80", cell(activity, 2, 1).getText().toString());
        assertEquals("120", cell(activity, 1, 1).getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals("120", stored(1, 1, 1));
        assertEquals("80", stored(1, 2, 1));
        assertEquals(2, rule.server.find("reports", "id", "1").get("status").getAsInt());
        assertEquals(2, ((StraightListAdapter) StraightListTest.laidOut(list).getAdapter()).getData().get(0).getStatus());
    }

    @Test
    public void savesOnlyALoadedFilledFormBeforeTheDeadline() throws Exception {
        StraightEditActivity missing = lists.start(host -> StraightEditActivity.start(host, 99));
        waitFor(() -> "未找到数据".equals(ShadowToast.getTextOfLatestToast()));
        missing.findViewById(R.id.tv_draft).performClick();
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());

        StraightEditActivity late = edit(3);
        assertEquals(View.GONE, late.findViewById(R.id.tv_draft).getVisibility());
        assertEquals("重新提交", ((TextView) late.findViewById(R.id.tv_submit)).getText().toString());
        late.findViewById(R.id.tv_submit).performClick();
        assertEquals("申报已截止", ShadowToast.getTextOfLatestToast());

        StraightEditActivity draft = edit(2);
        draft.findViewById(R.id.tv_draft).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        cell(draft, 3, 2).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_content)).setText("35");
        shadowOf(getMainLooper()).idle();
        draft.findViewById(R.id.tv_draft).performClick();
        waitFor(draft::isFinishing);
        assertEquals("35", stored(2, 3, 2));
        assertEquals(0, rule.server.find("reports", "id", "2").get("status").getAsInt());
    }
}
