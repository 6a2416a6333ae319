/*
 * Keeps chat data in the local greenDAO session. send stores a message and updates that chat's
 * conversation entry, and the getters read messages, conversations and display names back. All
 * methods are static and fetch the session anew on each call.
 */
package com.wellero.dqxt.helper.chat;

import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.db.Group;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.db.User;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.gen.ConversationDao;
import com.wellero.dqxt.gen.DaoSession;
import com.wellero.dqxt.gen.GroupDao;
import com.wellero.dqxt.gen.MessageDao;

import java.util.List;

/** Stand-in for the IM service: what is sent is stored locally; nothing arrives. */
public class ChatManager {

    private static DaoSession session() {
        return BaseApplication.getDaoSession();
    }

    public static Message send(String im, int chatType, String content) {
        Message message = new Message(im, content, System.currentTimeMillis());
        session().getMessageDao().insert(message);
        // The conversation takes the message's own content and timestamp, so the newest-first
        // conversation list puts this chat on top.
        session().getConversationDao().insertOrReplace(new Conversation(im, chatType, content, message.time));
        return message;
    }

    public static List<Message> getMessages(String im) {
        return session().getMessageDao().queryBuilder()
                .where(MessageDao.Properties.Im.eq(im)).orderAsc(MessageDao.Properties.Time).list();
    }

    public static List<Conversation> getConversations() {
        return session().getConversationDao().queryBuilder().orderDesc(ConversationDao.Properties.Time).list();
    }

    public static String getName(String im, int chatType) {
        if (chatType == ChatType.GROUP.getValue()) {
            Group group = session().getGroupDao().queryBuilder().where(GroupDao.Properties.Im.eq(im)).unique();
            // IM is UNIQUE in the group table, so unique() finds at most one group; an unknown
            // group falls back to the raw im.
            return group == null ? im : group.name;
        }
        // Any chat type other than group is looked up as a user by IM account.
        User user = UserUtil.getInstance().getUserByIm(im);
        return user == null ? im : user.getName();
    }
}
