package com.wellero.dqxt.ui.oa.fragment;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.OaHost;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.ChatManager;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.ui.news.AllNewsActivity;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.ui.oa.module.pan.SecretaryActivityT;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OATabsTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private static String text(OaHost host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void workTabShowsTheBannerAndOpensNewsAndDrive() {
        OaHost host = OaHost.with(OAWorkFragment.newInstance());
        assertEquals(1, ((ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        OaHost.click(host.findViewById(R.id.ll_news));
        assertEquals(AllNewsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        OaHost.click(host.findViewById(R.id.ll_pan));
        assertEquals(SecretaryActivityT.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageTabListsConversationsAndOpensTheChat() {
        ChatManager.send("g_101", ChatType.GROUP.getValue(), "开会");
        OaHost host = OaHost.with(OAMessageFragment.newInstance());
        ShadowLooper.idleMainLooper();
        RecyclerView list = host.findViewById(R.id.rv_list);
        OaHost.tap(list, 0);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g_101", chat.getStringExtra("im"));
        assertEquals(ChatType.GROUP.getValue(), chat.getIntExtra("chatType", 0));
        OaHost.click(host.findViewById(R.id.tv_search));
        assertEquals(SearchContactActivity.TYPE_PEOPLE, shadowOf(host).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void contactTabFillsTheCompanyAndOpensTheCurrentUnitWithItsPath() {
        OaHost.login("1");
        OaHost host = OaHost.with(OAContactFragment.newInstance());
        waitFor(() -> text(host, R.id.tv_current_group).equals("研发组") && text(host, R.id.tv_percent).equals("完善度40%")
                && text(host, R.id.tv_company_name).equals("华东精密机械有限公司"));
        assertEquals("组织架构（3）", text(host, R.id.tv_group));
        OaHost.click(host.findViewById(R.id.tv_current_group));
        Intent contract = shadowOf(host).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(3, contract.getIntExtra("unitId", 0));
        ArrayList<OAContractBean.UnitListBean> dir = contract.getParcelableArrayListExtra("dir");
        assertEquals("技术部", dir.get(0).getName());
        assertEquals(2, dir.get(0).getId());
        assertEquals("研发组", dir.get(1).getName());
        assertEquals(3, dir.get(1).getId());
    }

    @Test
    public void contactTabWithoutProfileOrUnitShowsPlaceholderAndToast() {
        OaHost.login("9");
        for (String field : new String[]{"address", "phone"}) {
            rule.server.data.getAsJsonObject("company").addProperty(field, "");
        }
        OaHost host = OaHost.with(OAContactFragment.newInstance());
        waitFor(() -> text(host, R.id.tv_percent).equals("完善度 未查询到") && "未找到数据".equals(ShadowToast.getTextOfLatestToast()));
        OaHost.click(host.findViewById(R.id.tv_current_group));
        assertEquals("未获取到当前部门数据", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
