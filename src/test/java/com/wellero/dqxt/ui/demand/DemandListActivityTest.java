/*
 * Checks the demand list and detail screens against the server. Switching kinds must reload the
 * list, and tapping a row must start the detail with its id. The detail screen must list comments,
 * open a chat and post or refuse a comment. Screens starts each activity from a host the way the
 * app does, and its click idles the looper so debounced listeners accept the next click.
 */
package com.wellero.dqxt.ui.demand;

import static com.wellero.dqxt.ServerRule.waitFor;
import static com.wellero.dqxt.ui.demand.Screens.click;
import static com.wellero.dqxt.ui.demand.Screens.content;
import static com.wellero.dqxt.ui.demand.Screens.menu;
import static com.wellero.dqxt.ui.demand.Screens.row;
import static com.wellero.dqxt.ui.demand.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.UserInfoBean;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.untils.Session;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemandListActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void signIn() {
        // Comments posted from the detail screen carry this department name, which the stored
        // record is checked for below.
        Session.initialize().userInfo = new Gson().fromJson("{\"userinfo\":{\"deptname\":\"华远机械有限公司\"}}", UserInfoBean.class);
    }

    @Test
    public void switchingKindReloadsAndATapOpensTheDemand() {
        DemandListActivity list = start(DemandListActivity.class, menu("demand"));
        // The default kind loads two demands; after the switch, the expert kind loads one.
        waitFor(() -> list.mPresenter.mList.size() == 2);
        click(list.findViewById(R.id.ly_expert));
        waitFor(() -> list.mPresenter.mList.size() == 1);
        assertEquals("两化融合贯标咨询", list.mPresenter.mList.get(0).getTitle());
        row(list.findViewById(R.id.irv_demand), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started detail must carry dmid 3, the id of the only expert demand.
        assertEquals(3, next.getIntExtra("dmid", 0));

        // The user's own list is started through its startAction, and each kind switch must swap
        // the single row between demand 1 and demand 3.
        MyDemandListActivty mine = start(MyDemandListActivty.class, MyDemandListActivty::startAction);
        waitFor(() -> mine.mPresenter.mList.size() == 1);
        assertEquals(1, mine.mPresenter.mList.get(0).getDmid());
        click(mine.findViewById(R.id.ly_expert));
        waitFor(() -> mine.mPresenter.mList.get(0).getDmid() == 3);
        click(mine.findViewById(R.id.ly_common));
        waitFor(() -> mine.mPresenter.mList.get(0).getDmid() == 1);
    }

    @Test
    public void detailSwitchesListsAndShowsTheStoredComment() {
        DemandDetailActivity detail = start(DemandDetailActivity.class, host -> DemandDetailActivity.startAction(host, 1));
        LinearLayout lyList = detail.findViewById(R.id.ly_list);
        // The wait covers both the loaded demand and the first comment row, because they arrive
        // separately.
        waitFor(() -> detail.mDemand != null && lyList.getChildCount() == 1);
        assertEquals("我们有类似项目经验，可以交流。", content(lyList, 0));
        click(detail.findViewById(R.id.btn_tochat));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the im id of the user who published the demand.
        assertEquals("u1001", chat.getStringExtra("im"));
        click(detail.findViewById(R.id.ly_evaluation));
        // The evaluation tab reloads the same container with evaluation content.
        waitFor(() -> content(lyList, 0).equals("需求描述清楚，建议分期实施。"));

        comment(detail, "可以提供实施方案");
        waitFor(() -> lyList.getChildCount() == 2);
        // After posting, the screen must be on type 1, with the new comment at row 1.
        assertEquals(1, detail.type);
        assertEquals("可以提供实施方案", content(lyList, 1));
        // The server now holds three comments; the new one at index 2 must carry the department
        // from userInfo.
        JsonObject stored = rule.server.list("demandComments").get(2).getAsJsonObject();
        assertEquals("华远机械有限公司", stored.get("name").getAsString());

        // A comment of spaces only must be refused with a toast, and the server count stays at 3.
        comment(detail, "  ");
        waitFor(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, rule.server.list("demandComments").size());
    }

    private static void comment(DemandDetailActivity detail, String text) {
        // Opens the comment dialog, fills in its text and confirms with the positive button.
        click(detail.findViewById(R.id.ly_comment_input));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
