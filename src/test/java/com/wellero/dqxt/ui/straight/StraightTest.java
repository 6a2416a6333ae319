/*
 * Robolectric tests of the Straight screens against the ServerRule server. They cover the all,
 * submitted and draft lists with paging and keyword and date filters. They also cover the edit
 * screen, whose grid of cells is filled through a dialog that steps between editable cells and is
 * then saved as a draft or submitted. Every screen is started from a plain host activity by the
 * intent its static starter fires, and its controller is kept so the screen can be destroyed after
 * the test. Reports are added by copying the first seeded one, and stored grids are read back from
 * the server to check what was saved.
 */
package com.wellero.dqxt.ui.straight;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.StraightListBean;
import com.wellero.dqxt.entity.event.StraightEditEvent;
import com.wellero.dqxt.ui.straight.adapter.StraightListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class StraightTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Every activity built by start is destroyed in destroy so that its onDestroy runs.
     * EventBus.getDefault() is one instance for the whole process, so anything a screen registers
     * there would otherwise outlive the test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroy() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    /**
     * The class to build is read from the component of the intent the starter fires. The cast to A
     * is unchecked, so asking for the wrong type fails with ClassCastException at the caller's
     * assignment.
     */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A start(Consumer<Activity> starter) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<A> controller = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Without measure and layout, RecyclerView has created no row views and getChildAt returns
     * null.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    /**
     * The data is read afresh on each call, so polling sees new pages and filter results as they
     * replace the data.
     */
    private static List<StraightListBean> rows(Activity activity) {
        return ((StraightListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    private static List<Integer> ids(Activity activity) {
        List<Integer> ids = new ArrayList<>();
        for (StraightListBean bean : rows(activity)) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /**
     * Each added report is a copy of the first one, with an id of 100 plus the list size at that
     * moment. With the three seeded reports, the first copy gets 103 and the next 104. The
     * 2024-1-1 time keeps the copies out of the date filter's match.
     */
    private void addReports(int count, int status) {
        for (int i = 0; i < count; i++) {
            JsonObject item = rule.server.list("reports").get(0).getAsJsonObject().deepCopy();
            item.addProperty("id", 100 + rule.server.list("reports").size());
            item.addProperty("time", "2024-1-1");
            item.addProperty("status", status);
            rule.server.list("reports").add(item);
        }
    }

    @Test
    public void allPagesAndFiltersByKeywordAndDate() throws Exception {
        addReports(10, 1);
        StraightAllActivity activity = start(StraightAllActivity::start);
        waitFor(() -> ids(activity).size() == 10);
        // There are 13 reports in total: the first page holds 10, and scrolling to the end loads
        // the other 3.
        laidOut(activity).scrollBy(0, 100000);
        waitFor(() -> ids(activity).size() == 13);

        EditText search = activity.findViewById(R.id.ed_search);
        search.setText("四月");
        // Only report 2 matches the keyword, and clearing it returns to the first page of 10.
        waitFor(() -> ids(activity).equals(List.of(2)));
        search.setText("");
        waitFor(() -> ids(activity).size() == 10);

        activity.findViewById(R.id.img_data).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 here is May; 2024-05-20 matches report 1 only.
        picker.updateDate(2024, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ids(activity).equals(List.of(1)));
        search.setText("四月");
        waitFor(() -> ids(activity).isEmpty());
        // Keyword and date together match nothing, and the single child laid out is the empty view
        // the adapter shows in place of rows.
        assertEquals(1, laidOut(activity).getChildCount());
        activity.findViewById(R.id.img_data).performClick();
        // Cancelling the picker clears the date filter, leaving the keyword alone to match report
        // 2.
        ShadowDialog.getLatestDialog().cancel();
        waitFor(() -> ids(activity).equals(List.of(2)));
    }

    @Test
    public void draftsAndSubmittedListOneStatusAndTheEventMarksTheOpenedRow() throws Exception {
        addReports(1, 0);
        StraightOverActivity over = start(StraightOverActivity::start);
        // The one added draft, status 0, becomes report 103. Submitted shows only report 3 and
        // drafts lists 2 and 103, so each list keeps to one status.
        waitFor(() -> ids(over).equals(List.of(3)));
        StraightDraftActivity drafts = start(StraightDraftActivity::start);
        waitFor(() -> ids(drafts).equals(List.of(2, 103)));

        // Posted before any row is opened, the event changes no row.
        EventBus.getDefault().post(new StraightEditEvent());
        assertEquals(0, rows(drafts).get(0).getStatus());

        // Tapping the row for 103 makes it the opened row. The next event sets only its status, to
        // 2, while report 2 stays a draft.
        laidOut(drafts).getChildAt(1).performClick();
        assertEquals(103, shadowOf(drafts).getNextStartedActivity().getIntExtra("id", -1));
        EventBus.getDefault().post(new StraightEditEvent());
        assertEquals(0, rows(drafts).get(0).getStatus());
        assertEquals(2, rows(drafts).get(1).getStatus());
    }

    private StraightEditActivity edit(int id) throws Exception {
        StraightEditActivity activity = start(host -> StraightEditActivity.start(host, id));
        // Grid rows arrive after an asynchronous load, so the wait ends on the first one.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Cells are tagged with their column as an Integer, and findViewWithTag compares by equals, so
     * the autoboxed column finds the cell. row is a child index and is valid only after laidOut.
     */
    private static TextView cell(StraightEditActivity activity, int row, int column) {
        return (TextView) laidOut(activity).getChildAt(row).findViewWithTag(column);
    }

    /**
     * A report's list is stored as rows of cell objects whose value field holds the text typed.
     */
    private String stored(int id, int row, int column) {
        JsonArray grid = rule.server.find("reports", "id", String.valueOf(id)).getAsJsonArray("list");
        return grid.get(row).getAsJsonArray().get(column).getAsJsonObject().get("value").getAsString();
    }

    @Test
    public void editsCellByCellSubmitsAndMarksTheOpenedRow() throws Exception {
        StraightAllActivity list = start(StraightAllActivity::start);
        waitFor(() -> ids(list).size() == 3);
        laidOut(list).getChildAt(0).performClick();
        StraightEditActivity activity = start(host -> host.startActivity(shadowOf(list).getNextStartedActivity()));

        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 4);
        // Report 1 has four grid rows. Tapping (1,0) must open no dialog, while (1,1) opens one
        // titled with its row's indicator.
        cell(activity, 1, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        cell(activity, 1, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("指标: 产值(万元)", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("120");

        // Next moves the dialog to the following editable cell. The grid is laid out again so that
        // cell's view exists, and 500 ms of main-looper time lets the move run.
        dialog.findViewById(R.id.tv_next).performClick();
        laidOut(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("指标: 用电量(千瓦时)", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("80");
        dialog.findViewById(R.id.tv_finish).performClick();
        // Finish writes the text into the cell shown, (2,1), without another Next.
        assertEquals("80", cell(activity, 2, 1).getText().toString());

        // Submitting stores both values and status 2, and the list that opened the report then
        // shows its row's status as 2 as well.
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals("120", stored(1, 1, 1));
        assertEquals("80", stored(1, 2, 1));
        assertEquals(2, rule.server.find("reports", "id", "1").get("status").getAsInt());
        assertEquals(2, rows(list).get(0).getStatus());
    }

    @Test
    public void textTypedAfterNextStaysWithTheCellShownAndReadOnlyCellsArePassed() throws Exception {
        // Status 0 on the form's cell at row 2, column 1 is what this test treats as read-only.
        rule.server.list("report_forms").get(0).getAsJsonObject().getAsJsonArray("list").get(2).getAsJsonArray().get(1).getAsJsonObject().addProperty("status", 0);
        StraightEditActivity activity = edit(2);
        cell(activity, 1, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Next is pressed before anything is typed, so 120 must stay with the cell still shown,
        // row 1. The following Next passes the read-only row 2 and lands on 从业人数, leaving row 2
        // empty.
        dialog.findViewById(R.id.tv_next).performClick();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("120");
        laidOut(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("指标: 产值(万元)", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_next).performClick();
        laidOut(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("指标: 从业人数", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_finish).performClick();
        assertEquals("120", cell(activity, 1, 1).getText().toString());
        assertEquals("", cell(activity, 2, 1).getText().toString());
    }

    @Test
    public void savesOnlyALoadedFilledFormBeforeTheDeadline() throws Exception {
        // Report 99 does not exist, so the load ends with a toast, and saving a draft is refused
        // because nothing was loaded.
        StraightEditActivity missing = start(host -> StraightEditActivity.start(host, 99));
        waitFor(() -> "未找到数据".equals(ShadowToast.getTextOfLatestToast()));
        missing.findViewById(R.id.tv_draft).performClick();
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());

        // Report 3 is past its deadline: the draft button is hidden, and submit reads 重新提交 and is
        // refused with a toast.
        StraightEditActivity late = edit(3);
        assertEquals(View.GONE, late.findViewById(R.id.tv_draft).getVisibility());
        assertEquals("重新提交", ((TextView) late.findViewById(R.id.tv_submit)).getText().toString());
        late.findViewById(R.id.tv_submit).performClick();
        assertEquals("申报已截止", ShadowToast.getTextOfLatestToast());

        StraightEditActivity draft = edit(2);
        // A form with nothing filled in cannot be saved as a draft.
        draft.findViewById(R.id.tv_draft).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        cell(draft, 3, 2).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_content)).setText("35");
        // No Finish is pressed. Idling runs the work the text change queued, so 35 reaches the
        // grid before the draft is saved, which keeps status 0.
        shadowOf(getMainLooper()).idle();
        draft.findViewById(R.id.tv_draft).performClick();
        waitFor(draft::isFinishing);
        assertEquals("35", stored(2, 3, 2));
        assertEquals(0, rule.server.find("reports", "id", "2").get("status").getAsInt());
    }
}
