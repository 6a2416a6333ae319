/*
 * A Robolectric test of SecretaryActivityT's file list for a logged-in user. It loads the first
 * set of files, narrows it by keyword, and switches to the other set while the keyword is kept. It
 * then opens a file's preview. Finally it changes the logged-in user under the open screen and
 * checks that the next search comes back empty.
 */
package com.wellero.dqxt.ui.oa.module.pan;

import static com.wellero.dqxt.OaHost.next;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.wellero.dqxt.OaHost;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.ui.notify.PolicyDetailPreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecretaryActivityTTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void listsFilesFiltersByKeywordAndSwitchesSets() {
        // The user is set before the activity is built, because setup() already triggers the first
        // load.
        OaHost.login("1");
        SecretaryActivityT activity = Robolectric.buildActivity(SecretaryActivityT.class).setup().get();
        waitFor(() -> activity.mList.size() == 2);
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("计划");
        // The search button re-runs the query with the typed keyword, cutting the two files down
        // to one.
        OaHost.click(activity.findViewById(R.id.ly_search));
        waitFor(() -> activity.mList.size() == 1);
        // The switch keeps "计划" in the field, so the other set is also filtered, and its one match
        // has pppid 303. After the switch the button label reads "公司文件".
        OaHost.click(activity.findViewById(R.id.tv_switch));
        waitFor(() -> activity.mList.size() == 1 && activity.mList.get(0).getPppid() == 303);
        assertEquals("公司文件", ((TextView) activity.findViewById(R.id.tv_switch)).getText().toString());
        // Row 0 opens PolicyDetailPreviewActivity, with the row's FileBean passed as the FILE
        // serializable extra.
        OaHost.tap(activity.findViewById(R.id.rv_list), 0);
        Intent preview = next(activity);
        assertEquals(PolicyDetailPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(303, ((FileBean) preview.getSerializableExtra(PolicyDetailPreviewActivity.FILE)).getPppid());
        // The file's content is read from the server record, not from any screen.
        assertEquals("本周完成样机调试。", rule.server.find("files", "pppid", "303").get("content").getAsString());
        // The login changes without rebuilding the screen, so the next search is made as user 2
        // and finds nothing.
        OaHost.login("2");
        OaHost.click(activity.findViewById(R.id.ly_search));
        waitFor(() -> activity.mList.isEmpty());
    }
}
