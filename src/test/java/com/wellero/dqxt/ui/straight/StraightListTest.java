package com.wellero.dqxt.ui.straight;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class StraightListTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroy() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    @SuppressWarnings("unchecked")
    <A extends Activity> A start(Consumer<Activity> starter) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<A> controller = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        started.add(controller);
        return controller.get();
    }

    static RecyclerView laidOut(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    private static List<Integer> ids(Activity activity) {
        List<Integer> ids = new ArrayList<>();
        for (StraightListBean bean : ((StraightListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).getData()) {
            ids.add(bean.getId());
        }
        return ids;
    }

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
        laidOut(activity).scrollBy(0, 100000);
        waitFor(() -> ids(activity).size() == 13);

        EditText search = activity.findViewById(R.id.ed_search);
        search.setText("四月");
        waitFor(() -> ids(activity).equals(List.of(2)));
        search.setText("没有这条");
        waitFor(() -> ids(activity).isEmpty());
        assertEquals(1, laidOut(activity).getChildCount());
        search.setText("");
        waitFor(() -> ids(activity).size() == 10);

        activity.findViewById(R.id.img_data).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ids(activity).equals(List.of(1)));
        search.setText("五月");
        waitFor(() -> ids(activity).equals(List.of(1)));
        search.setText("四月");
        waitFor(() -> ids(activity).isEmpty());
        activity.findViewById(R.id.img_data).performClick();
        ShadowDialog.getLatestDialog().cancel();
        waitFor(() -> ids(activity).equals(List.of(2)));
    }

    @Test
    public void draftsAndSubmittedListOneStatusAndTheEventMarksTheOpenedRow() throws Exception {
        addReports(1, 0);
        StraightOverActivity over = start(StraightOverActivity::start);
        waitFor(() -> ids(over).equals(List.of(3)));
        StraightDraftActivity drafts = start(StraightDraftActivity::start);
        waitFor(() -> ids(drafts).equals(List.of(2, 103)));

        EventBus.getDefault().post(new StraightEditEvent());
        assertEquals(0, ((StraightListAdapter) laidOut(drafts).getAdapter()).getData().get(0).getStatus());

        laidOut(drafts).getChildAt(1).performClick();
        Intent edit = shadowOf(drafts).getNextStartedActivity();
        assertEquals(StraightEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(103, edit.getIntExtra("id", -1));
        EventBus.getDefault().post(new StraightEditEvent());
        List<StraightListBean> rows = ((StraightListAdapter) laidOut(drafts).getAdapter()).getData();
        assertEquals(0, rows.get(0).getStatus());
        assertEquals(2, rows.get(1).getStatus());
    }
}
