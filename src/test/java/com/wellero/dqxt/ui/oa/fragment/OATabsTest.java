/*
 * Checks the OA tab fragments, each hosted alone in an OaHost, plus the message tab inside a
 * recreated MainActivity. Clicks go through OaHost.click and OaHost.tap, and next(host) returns
 * the intent the host started last, or null when none was started. The contact tab tests log a
 * user in first, because the company, unit and profile the tab shows come from that user's records
 * on the ServerRule server.
 */
package com.wellero.dqxt.ui.oa.fragment;

import static com.wellero.dqxt.OaHost.next;
import static com.wellero.dqxt.OaHost.text;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;
import android.view.ViewGroup;

import com.wellero.dqxt.OaHost;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.ChatManager;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.ui.news.AllNewsActivity;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.ui.oa.module.pan.SecretaryActivityT;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OATabsTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void workTabShowsTheBannerAndOpensNewsAndDrive() {
        OaHost host = OaHost.with(OAWorkFragment.newInstance());
        // The banner holds a single page, and the news and drive entries launch their own screens.
        assertEquals(1, ((ViewGroup) host.findViewById(R.id.banner)).getChildCount());
        OaHost.click(host.findViewById(R.id.ll_news));
        assertEquals(AllNewsActivity.class.getName(), next(host).getComponent().getClassName());
        OaHost.click(host.findViewById(R.id.ll_pan));
        assertEquals(SecretaryActivityT.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void messageTabListsConversationsAndOpensTheChat() {
        // Sending a group message first gives the message tab one conversation. Idling the main
        // looper lets the list fill before the tap.
        ChatManager.send("g_101", ChatType.GROUP.getValue(), "开会");
        OaHost host = OaHost.with(OAMessageFragment.newInstance());
        ShadowLooper.idleMainLooper();
        OaHost.tap(host.findViewById(R.id.rv_list), 0);
        Intent chat = next(host);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the conversation id under im and the chat type under chatType.
        assertEquals("g_101", chat.getStringExtra("im"));
        assertEquals(ChatType.GROUP.getValue(), chat.getIntExtra("chatType", 0));
        OaHost.click(host.findViewById(R.id.tv_search));
        // Search from the message tab opens the people-only search.
        assertEquals(SearchContactActivity.TYPE_PEOPLE, next(host).getIntExtra("type", 0));
    }

    @Test
    public void aRecreatedMessageTabHoldsOneConversationList() {
        // The message tab is checked and the activity is recreated. The restored tab fragment,
        // found with the tab id as its tag, must still hold exactly one child fragment rather than
        // a second conversation list.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioGroup) main.get().findViewById(R.id.rg_main_tabs)).check(R.id.rb_main_message);
        main.recreate();
        ShadowLooper.idleMainLooper();
        Fragment message = main.get().getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_main_message));
        assertEquals(1, message.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void contactTabFillsTheCompanyAndOpensTheCurrentUnitWithItsPath() {
        OaHost.login("1");
        OaHost host = OaHost.with(OAContactFragment.newInstance());
        // Once user 1's data has loaded, the tab shows the unit, a completeness of 40% and the
        // company name.
        waitFor(() -> text(host, R.id.tv_current_group).equals("研发组") && text(host, R.id.tv_percent).equals("完善度40%")
                && text(host, R.id.tv_company_name).equals("华东精密机械有限公司"));
        // The organization entry shows a count of 3.
        assertEquals("组织架构（3）", text(host, R.id.tv_group));
        OaHost.click(host.findViewById(R.id.tv_current_group));
        Intent contract = next(host);
        assertEquals(ContractActivity.class.getName(), contract.getComponent().getClassName());
        // Opening the current unit passes its id, 3, and a path that starts with the department
        // and whose second entry is the unit itself.
        assertEquals(3, contract.getIntExtra("unitId", 0));
        ArrayList<OAContractBean.UnitListBean> dir = contract.getParcelableArrayListExtra("dir");
        assertEquals("技术部", dir.get(0).getName());
        assertEquals(3, dir.get(1).getId());
    }

    @Test
    public void contactTabWithoutProfileOrUnitShowsPlaceholderAndToast() {
        // User 9 has no profile or unit, and the company's address and phone are blanked as well.
        OaHost.login("9");
        rule.server.data.getAsJsonObject("company").addProperty("address", "");
        rule.server.data.getAsJsonObject("company").addProperty("phone", "");
        OaHost host = OaHost.with(OAContactFragment.newInstance());
        // The completeness line shows a not-found placeholder and the server's not-found toast
        // appears.
        waitFor(() -> text(host, R.id.tv_percent).equals("完善度 未查询到") && "未找到数据".equals(ShadowToast.getTextOfLatestToast()));
        OaHost.click(host.findViewById(R.id.tv_current_group));
        // Tapping the unit then shows a toast and starts nothing, so next returns null.
        assertEquals("未获取到当前部门数据", ShadowToast.getTextOfLatestToast());
        assertNull(next(host));
    }
}
