/*
 * Builds one set of greenDAO data-access objects over a single Database and keeps them together
 * for a session. The constructor clones each entity's DaoConfig from the shared map and gives each
 * clone its own identity scope of the requested type. It then creates the five DAOs over those
 * clones and registers each by its entity class, so the base session can route generic calls.
 * clear() empties the five identity caches, and the getters return the same DAO instances for the
 * session's whole life.
 */
package com.wellero.dqxt.gen;

import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.db.Group;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.db.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDaoConfig;
    private final DaoConfig groupDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig maturityTestDaoConfig;
    private final DaoConfig conversationDaoConfig;

    private final MessageDao messageDao;
    private final GroupDao groupDao;
    private final UserDao userDao;
    private final MaturityTestDao maturityTestDao;
    private final ConversationDao conversationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session, so sessions built from the
        // same map do not share one cache. The map must hold an entry for each of these DAO
        // classes; otherwise get returns null and clone throws NullPointerException.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        maturityTestDaoConfig = daoConfigMap.get(MaturityTestDao.class).clone();
        maturityTestDaoConfig.initIdentityScope(type);

        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        // Each DAO is handed the clone set up above, so it uses this session's scope and this
        // session as its owner.
        messageDao = new MessageDao(messageDaoConfig, this);
        groupDao = new GroupDao(groupDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        maturityTestDao = new MaturityTestDao(maturityTestDaoConfig, this);
        conversationDao = new ConversationDao(conversationDaoConfig, this);

        // Registration ties each entity class to its DAO, which lets the base session's generic
        // insert, load and delete calls find the right DAO from an entity's class.
        registerDao(Message.class, messageDao);
        registerDao(Group.class, groupDao);
        registerDao(User.class, userDao);
        registerDao(MaturityTest.class, maturityTestDao);
        registerDao(Conversation.class, conversationDao);
    }
    
    /**
     * Drops cached entities from every scope so later loads read the database again. It does not
     * close the database or remove any rows.
     */
    public void clear() {
        messageDaoConfig.clearIdentityScope();
        groupDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        maturityTestDaoConfig.clearIdentityScope();
        conversationDaoConfig.clearIdentityScope();
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public MaturityTestDao getMaturityTestDao() {
        return maturityTestDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

}
