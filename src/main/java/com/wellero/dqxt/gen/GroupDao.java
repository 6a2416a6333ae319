/*
 * Maps Group objects to the GROUP table, which has two text columns, IM and NAME, for greenDAO's
 * AbstractDao. createTable builds the table. bindValues writes an entity's fields into statement
 * slots 1 and 2, and the readEntity methods read them back from a cursor starting at a given
 * column offset. The Properties ordinals, the bind slots minus one and the cursor offsets all
 * follow one column order, so a new column must take the same position in all of them. With a Void
 * key, rows have no primary key this class can read or report.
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

import com.wellero.dqxt.entity.db.Group;

public class GroupDao extends AbstractDao<Group, Void> {

    public static final String TABLENAME = "GROUP";

    public static class Properties {
        public final static Property Im = new Property(0, String.class, "im", false, "IM");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public GroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GROUP is an SQL keyword, so the table name is quoted. IM is UNIQUE, so an
        // insert-or-replace with an IM already stored overwrites that row. Rows whose IM is null
        // never clash, because SQLite lets a UNIQUE column hold many nulls.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP\" (" +
                "\"IM\" TEXT UNIQUE ," +
                "\"NAME\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Group entity) {
        // Clearing first makes a null field go in as NULL instead of keeping whatever the
        // statement held from an earlier bind.
        stmt.clearBindings();
        String im = entity.im;
        if (im != null) stmt.bindString(1, im);
        String name = entity.name;
        if (name != null) stmt.bindString(2, name);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Group entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Group readEntity(Cursor cursor, int offset) {
        return new Group(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, Group entity, int offset) {
        entity.im = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected final Void updateKeyAfterInsert(Group entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(Group entity) {
        return null;
    }

    @Override
    public boolean hasKey(Group entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
