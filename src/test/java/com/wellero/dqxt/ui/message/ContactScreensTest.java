/*
 * Exercises contact search, the starred contact list, the group list and group chat under
 * Robolectric. Before each test, user 1 is logged in through OaHost and a host with no fragment is
 * created. start lets a test call an activity's startAction on that host and then builds the
 * activity from the intent the host recorded, as returned by next. Results arrive asynchronously,
 * so every check waits on the list size.
 */
package com.wellero.dqxt.ui.message;

import static com.wellero.dqxt.OaHost.next;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.wellero.dqxt.OaHost;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.helper.chat.ChatManager;
import com.wellero.dqxt.ui.chat.ChatActivity;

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

    /**
     * starter must start exactly one activity on the host, since next takes the intent it
     * recorded.
     */
    private <T extends Activity> T start(Consumer<OaHost> starter, Class<T> type) {
        starter.accept(host);
        return Robolectric.buildActivity(type, next(host)).setup().get();
    }

    /**
     * Clicking the button searches with whatever text is in the keyword field, so setText must
     * come first.
     */
    private static void search(SearchContactActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(keyword);
        activity.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void searchFindsPeopleOrAlsoUnitsAndStarredAreListed() {
        SearchContactActivity people = start(h -> SearchContactActivity.startAction(h), SearchContactActivity.class);
        search(people, "李");
        waitFor(() -> people.mList.size() == 1);
        // The default search type finds no one for a unit keyword.
        search(people, "技术");
        waitFor(() -> people.mList.isEmpty());

        // Only TYPE_PEOPLE_AND_UNIT includes units, and its single hit carries unit 2.
        SearchContactActivity all = start(h -> SearchContactActivity.startAction(h, SearchContactActivity.TYPE_PEOPLE_AND_UNIT), SearchContactActivity.class);
        search(all, "技术");
        waitFor(() -> all.mList.size() == 1);
        assertEquals(2, all.mList.get(0).getUnitListBean().getId());

        // The starred list opened with id 2 holds exactly one person.
        CollectContactActivity collect = start(h -> CollectContactActivity.startAction(h, 2), CollectContactActivity.class);
        waitFor(() -> collect.mList.size() == 1);
        assertEquals("李娜", collect.mList.get(0).getUsername());
    }

    @Test
    public void groupIsKeptAndItsChatStoresWhatIsSent() {
        MyGroupActivity groups = start(MyGroupActivity::startAction, MyGroupActivity.class);
        waitFor(() -> groups.mList.size() == 1);
        // Tapping the first group starts the chat, and the chat is built from the intent the group
        // list recorded.
        OaHost.tap(groups.findViewById(R.id.rv_list), 0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next(groups)).setup().get();
        assertEquals("技术部项目群", ((Toolbar) chat.findViewById(R.id.toolbar)).getTitle().toString());
        ((EditText) chat.findViewById(R.id.et_content)).setText(" 明早开会 ");
        chat.findViewById(R.id.btn_send).performClick();
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(1, chat.mList.size());
        assertEquals("明早开会", ChatManager.getMessages("g_101").get(0).content);
    }
}
