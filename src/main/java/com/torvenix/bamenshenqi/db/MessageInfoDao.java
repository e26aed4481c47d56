/*
 * Maps MessageInfo to the MESSAGE_INFO table for greenDAO. Properties fixes the column order,
 * createTable builds the schema, the bindValues pair writes entities into statements, and the read
 * methods rebuild entities from cursor columns. After an insert, the AUTOINCREMENT row id is
 * copied back onto the entity.
 */
package com.torvenix.bamenshenqi.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * MESSAGE_INFO 表的 DAO，按 greenDAO 生成代码的写法
 */
public class MessageInfoDao extends AbstractDao<MessageInfo, Long> {

    public static final String TABLENAME = "MESSAGE_INFO";

    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the CREATE TABLE column order, the bind indexes 1 to 3 and
         * the cursor offsets used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property IsRead = new Property(2, int.class, "isRead", false, "IS_READ");
    }

    public MessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"IS_READ\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageInfo entity) {
        // Statements are reused, so bindings are cleared first. A null id or title then binds as
        // NULL instead of keeping the previous entity's value, and a NULL id lets SQLite assign
        // the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // IS_READ is NOT NULL, so it is bound every time from the primitive int.
        stmt.bindLong(3, entity.getIsRead());
    }

    /**
     * Same binding as above, but for raw Android statements; the two overloads must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getIsRead());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MessageInfo readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. With offset 0, _id is column 0, TITLE is 1 and
        // IS_READ is 2. SQL NULL in _id or TITLE becomes Java null.
        return new MessageInfo(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, MessageInfo entity, int offset) {
        // Refreshing an existing entity from a cursor is not supported, so this method throws on
        // every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageInfo entity, long rowId) {
        // Writes the SQLite row id onto the entity, so it has its key as soon as the insert
        // finishes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MessageInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
