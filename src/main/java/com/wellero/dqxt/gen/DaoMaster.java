/*
 * Entry point for the local database: it creates every table, registers each DAO so that sessions
 * can be built from their configs, and supplies the open helper that builds the schema when the
 * database is first opened.
 */
package com.wellero.dqxt.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper, which compares it with the stored version to decide whether to
     * create or upgrade the database.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        MessageDao.createTable(db, ifNotExists);
        GroupDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        MaturityTestDao.createTable(db, ifNotExists);
        ConversationDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MessageDao.class);
        registerDaoClass(GroupDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(MaturityTestDao.class);
        registerDaoClass(ConversationDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities, so loading the same row twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is new, so a plain CREATE TABLE without IF NOT
            // EXISTS is enough.
            createAllTables(db, false);
        }
    }

}
