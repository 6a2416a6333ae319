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

/**
 * Stand-in for the IM service: a sent message is stored in the local tables and its conversation
 * updated; nothing arrives from elsewhere.
 */
public class ChatManager {

    private static DaoSession session() {
        return BaseApplication.getDaoSession();
    }

    public static Message send(String im, int chatType, String content) {
        long time = System.currentTimeMillis();
        Message message = new Message(null, im, content, time);
        session().getMessageDao().insert(message);
        Conversation conversation = session().getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.Im.eq(im)).unique();
        if (conversation == null) {
            conversation = new Conversation(null, im, chatType, content, time);
        }
        conversation.setContent(content);
        conversation.setTime(time);
        session().getConversationDao().insertOrReplace(conversation);
        return message;
    }

    public static List<Message> getMessages(String im) {
        return session().getMessageDao().queryBuilder()
                .where(MessageDao.Properties.Im.eq(im)).orderAsc(MessageDao.Properties.Time).list();
    }

    public static List<Conversation> getConversations() {
        return session().getConversationDao().queryBuilder().orderDesc(ConversationDao.Properties.Time).list();
    }

    /**
     * The group's or contact's name for an account, else the account itself.
     */
    public static String getName(String im, int chatType) {
        if (chatType == ChatType.GROUP.getValue()) {
            Group group = session().getGroupDao().queryBuilder().where(GroupDao.Properties.Im.eq(im)).unique();
            return group == null ? im : group.getName();
        }
        User user = UserUtil.getInstance().getUserByIm(im);
        return user == null ? im : user.getName();
    }
}
