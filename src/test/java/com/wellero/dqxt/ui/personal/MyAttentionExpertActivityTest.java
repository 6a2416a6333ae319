package com.wellero.dqxt.ui.personal;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyAttentionExpertActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    static View row(IRecyclerView list, int position) {
        int i = 0;
        while (!(list.getChildAt(i) instanceof LinearLayout)) {
            i++;
        }
        RecyclerView rows = (RecyclerView) ((LinearLayout) list.getChildAt(i)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return rows.getChildAt(position);
    }

    private boolean followed(String expertid) {
        return rule.server.list("follows").toString().contains("\"expertid\":" + expertid + "}");
    }

    private void tapFollow(IRecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        row(list, position).findViewById(R.id.btn_attention).performClick();
    }

    @Test
    public void unfollowsAfterConfirmFollowsAtOnceAndTakesTheOpenedRowsEvent() {
        LoginActivityTest.signIn(rule.server, "1");
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MyAttentionExpertActivity.start(host);
        ActivityController<MyAttentionExpertActivity> controller =
                Robolectric.buildActivity(MyAttentionExpertActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        MyAttentionExpertActivity activity = controller.get();
        IRecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getIAdapter().getItemCount() == 2);
        assertEquals("已关注", ((Button) row(list, 0).findViewById(R.id.btn_attention)).getText().toString());

        tapFollow(list, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(true, followed("11"));
        tapFollow(list, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !followed("11"));
        waitFor(() -> "+ 关注".equals(((Button) row(list, 0).findViewById(R.id.btn_attention)).getText().toString()));

        ShadowDialog.reset();
        tapFollow(list, 0);
        waitFor(() -> followed("11"));
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> "已关注".equals(((Button) row(list, 0).findViewById(R.id.btn_attention)).getText().toString()));

        row(list, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertMoreMsgActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("id", 0));
        EventBus.getDefault().post(new AttentionEvent(false));
        assertEquals("+ 关注", ((Button) row(list, 1).findViewById(R.id.btn_attention)).getText().toString());
        controller.destroy();
    }
}
