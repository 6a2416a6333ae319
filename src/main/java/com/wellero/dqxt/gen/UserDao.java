/*
 * Maps User objects to the USER table of USERID, NAME and IMACCOUNT text columns, using the
 * entity's getters and setters. There is no primary key. USERID is UNIQUE and serves as the
 * identity for replacement, while IMACCOUNT has no constraint and may repeat. createTable,
 * bindValues and both readEntity methods keep one column order, which the Properties ordinals 0 to
 * 2 also follow.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.wellero.dqxt.entity.db.User;

public class UserDao extends AbstractDao<User, Void> {

    public static final String TABLENAME = "USER";

    public static class Properties {
        public final static Property Userid = new Property(0, String.class, "userid", false, "USERID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Imaccount = new Property(2, String.class, "imaccount", false, "IMACCOUNT");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because USERID is UNIQUE, an insertOrReplace with a userid already stored overwrites
        // that user's row. A null userid never conflicts, so users without an id are kept as
        // separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"USERID\" TEXT UNIQUE ," +
                "\"NAME\" TEXT ," +
                "\"IMACCOUNT\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing all slots first matters because only non-null fields are bound: a null name
        // must go in as NULL, not as a value left from an earlier bind.
        stmt.clearBindings();
        String userid = entity.getUserid();
        if (userid != null) stmt.bindString(1, userid);
        String name = entity.getName();
        if (name != null) stmt.bindString(2, name);
        String imaccount = entity.getImaccount();
        if (imaccount != null) stmt.bindString(3, imaccount);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        return new User(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImaccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(User entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(User entity) {
        return null;
    }

    @Override
    public boolean hasKey(User entity) {
        // Returning false here, and null from getKey, means a User is never identified by a key
        // through this DAO.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
