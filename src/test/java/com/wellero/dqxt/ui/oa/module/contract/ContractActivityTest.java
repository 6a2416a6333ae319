/*
 * Robolectric tests for ContractActivity, run against the server that ServerRule holds. The first
 * test walks down the unit tree, opens a person, and then backs out to finishing. The second test
 * starts deep in the tree with a ready-made breadcrumb path and moves up through the breadcrumb's
 * clickable spans. It also covers the empty and error states of the MultiStateView. Each test
 * reads the activity's public `unitId`, `tvTopTip`, `recyclerview` and `multiStateView` fields
 * directly.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import static com.wellero.dqxt.OaHost.text;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.google.gson.JsonParser;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.OaHost;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.ui.message.ContactDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Launches through ContractActivity.start on the application context, then builds the activity
     * from the intent that call started. This way the extras are the ones the real launcher
     * writes. `dir` is the path of units above the starting level.
     */
    private static ContractActivity start(int unitId, ArrayList<OAContractBean.UnitListBean> dir) {
        Application app = RuntimeEnvironment.getApplication();
        ContractActivity.start(app, "华东精密机械有限公司", unitId, dir);
        return Robolectric.buildActivity(ContractActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Only id and name are set, which is all the breadcrumb path needs in these tests.
     */
    private static OAContractBean.UnitListBean unit(int id, String name) {
        OAContractBean.UnitListBean unit = new OAContractBean.UnitListBean();
        unit.setId(id);
        unit.setName(name);
        return unit;
    }

    @Test
    public void walksDownTheTreeOpensAPersonAndGoesBackUp() {
        // An id of -1 with an empty path opens the top level, and the name given in start()
        // follows "联系人>" in the tip.
        ContractActivity activity = start(-1, new ArrayList<>());
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 2);
        assertEquals("联系人>华东精密机械有限公司", activity.tvTopTip.getText().toString());
        // Row 1 at the top level leads to unit 2, "技术部", as the next assertions show.
        OaHost.tap(activity.recyclerview, 1);
        // Waiting on the content state rather than a row count, because the new level may reuse
        // the same number of rows.
        waitFor(() -> activity.multiStateView.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        assertEquals(Integer.valueOf(2), activity.unitId);
        assertEquals("联系人>华东精密机械有限公司>技术部", activity.tvTopTip.getText().toString());
        // Row 1 of unit 2 is a person rather than a unit, so a ContactDetailActivity starts
        // instead of a deeper level loading.
        OaHost.tap(activity.recyclerview, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        ContactDetailActivity contact = Robolectric.buildActivity(ContactDetailActivity.class, detail).setup().get();
        assertEquals("李娜", text(contact, R.id.tv_name));
        // The chat button's intent carries the contact's IM account and the SINGLE chat type
        // value.
        contact.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(contact).getNextStartedActivity();
        assertEquals("im_lina", chat.getStringExtra("im"));
        assertEquals(ChatType.SINGLE.getValue(), chat.getIntExtra("chatType", 0));
        // The first back returns from unit 2 to the top level, where unitId reads null even though
        // the screen was started with -1. The second back at the top level finishes the activity.
        activity.onBackPressed();
        assertNull(activity.unitId);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void breadcrumbLinksOpenTheirLevelAndAnEmptyOrFailedLevelShowsItsState() {
        // Adds unit 4 under unit 3 before the screen starts, giving the starting level a child
        // that has nothing beneath it.
        rule.server.list("units").add(new JsonParser().parse("{\"id\":4,\"name\":\"测试组\",\"pid\":3}"));
        ArrayList<OAContractBean.UnitListBean> dir = new ArrayList<>();
        dir.add(unit(2, "技术部"));
        dir.add(unit(3, "研发组"));
        ContractActivity activity = start(3, dir);
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 2);
        // Tapping row 0 reaches a level with no rows, so the view shows its empty state. Back then
        // returns to unit 3.
        OaHost.tap(activity.recyclerview, 0);
        waitFor(() -> activity.multiStateView.getViewState() == MultiStateView.VIEW_STATE_EMPTY);
        activity.onBackPressed();
        assertEquals(Integer.valueOf(3), activity.unitId);
        // One span per linked level: index 2 leads to unit 2 and index 1 to the top level, as the
        // asserts after each click show.
        ClickableSpan[] links = ((Spanned) activity.tvTopTip.getText()).getSpans(0, activity.tvTopTip.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        links[2].onClick(activity.tvTopTip);
        assertEquals(Integer.valueOf(2), activity.unitId);
        // The server is stopped before the top-level link is clicked. unitId changes at once to
        // null, but the reload fails and the view ends in its error state.
        rule.server.stop();
        links[1].onClick(activity.tvTopTip);
        assertNull(activity.unitId);
        waitFor(() -> activity.multiStateView.getViewState() == MultiStateView.VIEW_STATE_ERROR);
    }
}
