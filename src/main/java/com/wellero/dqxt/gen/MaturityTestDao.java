/*
 * Maps MaturityTest objects to the MATURITY_TEST table, whose _id column is an autoincrement
 * primary key followed by two required integers and an optional text answer. Unlike the keyless
 * DAOs beside it, this one reads, reports and writes back a Long key, so stored objects can be
 * told from new ones and found by id. Insert binds a null id as NULL so SQLite picks the next id,
 * then updateKeyAfterInsert stores that id in the object.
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

import com.wellero.dqxt.entity.db.MaturityTest;

public class MaturityTestDao extends AbstractDao<MaturityTest, Long> {

    public static final String TABLENAME = "MATURITY_TEST";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Itemid = new Property(1, int.class, "itemid", false, "ITEMID");
        public final static Property Questionid = new Property(2, int.class, "questionid", false, "QUESTIONID");
        public final static Property Answer = new Property(3, String.class, "answer", false, "ANSWER");
    }

    public MaturityTestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ITEMID and QUESTIONID are NOT NULL, which is why bindValues always binds them and
        // readEntity reads them with getInt and no null check.
        db.execSQL("CREATE TABLE " + constraint + "\"MATURITY_TEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ITEMID\" INTEGER NOT NULL ," +
                "\"QUESTIONID\" INTEGER NOT NULL ," +
                "\"ANSWER\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaturityTest entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which lets the autoincrement column choose the id; a set
        // id is written as given.
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getItemid());
        stmt.bindLong(3, entity.getQuestionid());
        String answer = entity.getAnswer();
        if (answer != null) stmt.bindString(4, answer);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaturityTest entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MaturityTest readEntity(Cursor cursor, int offset) {
        return new MaturityTest(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, MaturityTest entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemid(cursor.getInt(offset + 1));
        entity.setQuestionid(cursor.getInt(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(MaturityTest entity, long rowId) {
        // Example: inserting an object whose id is null into a table whose highest id so far is 6
        // yields rowId 7, and the object's id becomes 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MaturityTest entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MaturityTest entity) {
        // A key counts as present only once an id has been set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
