/*
 * Maps Message objects to the MESSAGE table of IM, CONTENT and TIME columns. The table has no
 * primary key and no unique constraint, so every insert adds a row, even one identical to an
 * earlier one. Fields are read and written directly, not through getters. TIME is a non-null
 * integer holding a long, while IM and CONTENT may be null. With a Void key, no message reports a
 * key, so rows can be selected only by querying their columns.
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

import com.wellero.dqxt.entity.db.Message;

public class MessageDao extends AbstractDao<Message, Void> {

    public static final String TABLENAME = "MESSAGE";

    public static class Properties {
        public final static Property Im = new Property(0, String.class, "im", false, "IM");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"IM\" TEXT ," +
                "\"CONTENT\" TEXT ," +
                "\"TIME\" INTEGER NOT NULL);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        stmt.clearBindings();
        String im = entity.im;
        if (im != null) stmt.bindString(1, im);
        String content = entity.content;
        if (content != null) stmt.bindString(2, content);
        // time is a primitive, so it is always bound and matches the NOT NULL column; the two
        // strings are bound only when present.
        stmt.bindLong(3, entity.time);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        return new Message(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.im = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.content = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // Offsets count from where this entity's columns start in the cursor: with offset 0, IM is
        // column 0 and TIME is column 2; with offset 3, they are columns 3 and 5.
        entity.time = cursor.getLong(offset + 2);
    }

    @Override
    protected final Void updateKeyAfterInsert(Message entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(Message entity) {
        return null;
    }

    @Override
    public boolean hasKey(Message entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
