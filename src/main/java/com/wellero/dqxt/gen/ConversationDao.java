/*
 * Maps Conversation objects to the CONVERSATION table: it creates the table, binds an entity's
 * four fields into statements and rebuilds entities from cursor rows. Properties, bindValues and
 * readEntity share the same column order, IM, TYPE, CONTENT, TIME, so all of them must change
 * together. The table has no primary key, so every key method reports that none exists.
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

import com.wellero.dqxt.entity.db.Conversation;

public class ConversationDao extends AbstractDao<Conversation, Void> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Ordinals 0 to 3 match the cursor offsets used in readEntity; the bind indexes in bindValues
     * are these same positions plus one.
     */
    public static class Properties {
        public final static Property Im = new Property(0, String.class, "im", false, "IM");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" +
                "\"IM\" TEXT UNIQUE ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"CONTENT\" TEXT ," +
                "\"TIME\" INTEGER NOT NULL);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // Clearing first matters because statements are reused: a null im or content is left
        // unbound, and it is stored as NULL only once the previous row's bindings are gone.
        stmt.clearBindings();
        String im = entity.im;
        if (im != null) stmt.bindString(1, im);
        stmt.bindLong(2, entity.type);
        String content = entity.content;
        if (content != null) stmt.bindString(3, content);
        stmt.bindLong(4, entity.time);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversation entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * There is no primary key column, so no key can be read and rows cannot be looked up by key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        // offset lets the row start partway along the cursor; with offset 5, the four columns are
        // read from positions 5 to 8. TEXT columns are checked for null, while the NOT NULL
        // integers are read directly.
        return new Conversation(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        // Overwrites an existing instance in place, which isEntityUpdateable permits.
        entity.im = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.type = cursor.getInt(offset + 1);
        entity.content = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.time = cursor.getLong(offset + 3);
    }

    @Override
    protected final Void updateKeyAfterInsert(Conversation entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(Conversation entity) {
        return null;
    }

    @Override
    public boolean hasKey(Conversation entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
