package com.wellero.dqxt.ui.message;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.wellero.dqxt.OaHost;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.ChatManager;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private OaHost host;

    @Before
    public void login() {
        OaHost.login("1");
        host = OaHost.with(null);
    }

    private <T extends Activity> T start(Consumer<OaHost> starter, Class<T> type) {
        starter.accept(host);
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static void search(SearchContactActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(keyword);
        activity.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void searchFindsPeopleOrUnitsAndOpensThem() {
        SearchContactActivity people = start(h -> SearchContactActivity.startAction(h), SearchContactActivity.class);
        search(people, "技术");
        waitFor(() -> ((RecyclerView) people.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1);
        assertEquals(0, people.mList.size());
        search(people, "李");
        waitFor(() -> people.mList.size() == 1);
        OaHost.tap(people.findViewById(R.id.rv_list), 0);
        assertEquals("2", shadowOf(people).getNextStartedActivity().getStringExtra("id"));

        SearchContactActivity all = start(h -> SearchContactActivity.startAction(h, SearchContactActivity.TYPE_PEOPLE_AND_UNIT), SearchContactActivity.class);
        search(all, "技术");
        waitFor(() -> all.mList.size() == 1);
        OaHost.tap(all.findViewById(R.id.rv_list), 0);
        Intent contract = shadowOf(all).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(2, contract.getIntExtra("unitId", 0));
        assertEquals("华东精密机械有限公司", contract.getStringExtra("company"));
    }

    @Test
    public void starredContactOpensItsDetailAndChat() {
        CollectContactActivity collect = start(h -> CollectContactActivity.startAction(h, 2), CollectContactActivity.class);
        waitFor(() -> collect.mList.size() == 1);
        OaHost.tap(collect.findViewById(R.id.rv_list), 0);
        Intent intent = shadowOf(collect).getNextStartedActivity();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        detail.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals("im_lina", chat.getStringExtra("im"));
        assertEquals(ChatType.SINGLE.getValue(), chat.getIntExtra("chatType", 0));
    }

    @Test
    public void groupIsKeptAndItsChatStoresWhatIsSent() {
        MyGroupActivity groups = start(MyGroupActivity::startAction, MyGroupActivity.class);
        waitFor(() -> groups.mList.size() == 1);
        assertEquals("技术部项目群", BaseApplication.getDaoSession().getGroupDao().loadAll().get(0).getName());
        OaHost.tap(groups.findViewById(R.id.rv_list), 0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        assertEquals("技术部项目群", ((Toolbar) chat.findViewById(R.id.toolbar)).getTitle().toString());
        ((EditText) chat.findViewById(R.id.et_content)).setText(" 明早开会 ");
        chat.findViewById(R.id.btn_send).performClick();
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(1, chat.mList.size());
        assertEquals("明早开会", ChatManager.getMessages("g_101").get(0).getContent());
        assertEquals(ChatType.GROUP.getValue(), ChatManager.getConversations().get(0).getType());
    }
}
