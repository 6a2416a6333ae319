/*
 * Writes through the application's DAO session and the helpers built on it, then clears the
 * session's cache. The asserts therefore read stored rows rather than cached objects.
 */
package com.wellero.dqxt.gen;

import static org.junit.Assert.assertEquals;

import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.entity.db.User;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.ChatManager;
import com.wellero.dqxt.helper.chat.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void storesAndReadsBackThroughTheSession() {
        DaoSession session = BaseApplication.getDaoSession();
        // A null id lets the DAO assign one; the row is found again below by its itemid 7.
        session.getMaturityTestDao().insert(new MaturityTest(null, 7, 70, "A,C"));
        ContactBean contact = new ContactBean();
        contact.setUserid("5");
        UserUtil.getInstance().saveUser(contact);
        contact.setUsername("新名");
        // Saving the same userid twice must update the record, not add one: the asserts expect a
        // single User carrying the second name.
        UserUtil.getInstance().saveUser(contact);
        ChatManager.send("im_5", ChatType.SINGLE.getValue(), "一");
        // Two messages to the same peer must share one conversation, and its content must be the
        // latest message, "二".
        ChatManager.send("im_5", ChatType.SINGLE.getValue(), "二");
        // clear() drops cached entities, so the queries below hit the database.
        session.clear();

        assertEquals("A,C", session.getMaturityTestDao().queryBuilder()
                .where(MaturityTestDao.Properties.Itemid.eq(7)).unique().getAnswer());
        List<User> users = session.getUserDao().loadAll();
        assertEquals(1, users.size());
        assertEquals("新名", users.get(0).getName());
        assertEquals(1, session.getConversationDao().count());
        assertEquals("二", ChatManager.getConversations().get(0).content);
    }
}
