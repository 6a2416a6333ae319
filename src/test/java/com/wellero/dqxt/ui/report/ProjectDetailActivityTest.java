package com.wellero.dqxt.ui.report;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.google.gson.JsonObject;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.project.ProjectActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void reportedListOpensTheDocumentWithReportingClosed() {
        ProjectReportedListActivity list = Robolectric.buildActivity(ProjectReportedListActivity.class).setup().get();
        waitFor(() -> list.mAdapter.getItemCount() == 1);
        ProjectActivityTest.laidOut(list.findViewById(R.id.rv_reported)).getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(11, intent.getIntExtra("rfid", 0));

        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        waitFor(() -> "https://mobile.portal.example/preview/report11.html".equals(shadowOf(detail.wvDetail).getLastLoadedUrl()));
        assertFalse(detail.btnReport.isEnabled());
        assertEquals("已申报", detail.btnReport.getText().toString());
        shadowOf(detail.wvDetail).getWebChromeClient().onProgressChanged(detail.wvDetail, 5);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(detail.wvDetail).getWebChromeClient().onProgressChanged(detail.wvDetail, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_old_project, 0);
        assertEquals(ProjectReportedListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    private ProjectDetailActivity detail;

    private ProjectSignUpActivity open() {
        ProjectReportedListActivity host = Robolectric.buildActivity(ProjectReportedListActivity.class).setup().get();
        ProjectDetailActivity.startAction(host, 12, 2, 2);
        detail = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ProjectActivityTest.click(detail.btnReport);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("piid", 0));
        return Robolectric.buildActivity(ProjectSignUpActivity.class, intent).setup().get();
    }

    @Test
    public void signUpChecksTheContactThenAppliesOnceAndClosesTheDetail() {
        ProjectSignUpActivity activity = open();
        assertFalse(activity.btnConfirm.isEnabled());
        activity.etName.setText("张三");
        assertFalse(activity.btnConfirm.isEnabled());
        activity.etPhone.setText("12345");
        assertTrue(activity.btnConfirm.isEnabled());
        ProjectActivityTest.click(activity.btnConfirm);
        assertEquals("请确认信息填写正确", ShadowToast.getTextOfLatestToast());
        activity.etName.setText("");
        activity.etPhone.setText("13800138000");
        assertFalse(activity.btnConfirm.isEnabled());

        activity.etName.setText("张三");
        activity.findViewById(R.id.rb_female).performClick();
        ProjectActivityTest.click(activity.btnConfirm);
        waitFor(activity::isFinishing);
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject apply = rule.server.find("projectapplies", "piid", "2");
        assertEquals("13800138000", apply.get("phone").getAsString());
        assertEquals("2", apply.get("sex").getAsString());
        assertEquals(1, rule.server.find("projectreports", "rfid", "12").get("status").getAsInt());

        ProjectSignUpActivity again = open();
        again.etName.setText("李四");
        again.etPhone.setText("13900139000");
        ProjectActivityTest.click(again.btnConfirm);
        waitFor(() -> "该项目已申报".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(1, rule.server.list("projectapplies").size());
    }
}
