/*
 * Maps NoticeDetail objects to rows of the NOTICE_DETAIL table for greenDAO. It creates and drops
 * the table, binds an entity's nine fields to statement slots 1 to 9 for insert and update, and
 * rebuilds or refreshes entities from cursor columns starting at a given offset. The Properties
 * ordinals, the column order in createTable, the bind slots and the cursor offsets all follow one
 * order, so a column that is added or moved must change in each place. The key is the primitive id
 * in the _id column, set from the row id after insert.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.notice.NoticeDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTICE_DETAIL".
*/
public class NoticeDetailDao extends AbstractDao<NoticeDetail, Long> {

    public static final String TABLENAME = "NOTICE_DETAIL";

    /**
     * Properties of entity NoticeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal equals its cursor offset and is one less than its bind slot; for
         * example Title is ordinal 2, read at offset + 2 and bound at slot 3.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Description = new Property(1, String.class, "description", false, "DESCRIPTION");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Created = new Property(3, String.class, "created", false, "CREATED");
        /**
         * Boolean properties are stored as INTEGER 1 or 0, with NULL for a null Boolean.
         */
        public final static Property Viewed = new Property(4, Boolean.class, "viewed", false, "VIEWED");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        public final static Property Channel = new Property(6, String.class, "channel", false, "CHANNEL");
        public final static Property ViewedLocally = new Property(7, Boolean.class, "viewedLocally", false, "VIEWED_LOCALLY");
        public final static Property ClienCode = new Property(8, String.class, "clienCode", false, "CLIEN_CODE");
    }


    public NoticeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the call succeeds on a database that already has the table; with
        // false, CREATE TABLE fails if it exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"DESCRIPTION\" TEXT," + // 1: description
                "\"TITLE\" TEXT," + // 2: title
                "\"CREATED\" TEXT," + // 3: created
                "\"VIEWED\" INTEGER," + // 4: viewed
                "\"IMAGE\" TEXT," + // 5: image
                "\"CHANNEL\" TEXT," + // 6: channel
                "\"VIEWED_LOCALLY\" INTEGER," + // 7: viewedLocally
                "\"CLIEN_CODE\" TEXT);"); // 8: clienCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeDetail entity) {
        // Clearing first matters because a statement can be reused across entities: a null field
        // is skipped rather than bound, so its slot must fall back to NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
        // id is a primitive and is always bound, so the row takes the entity's own id; SQLite
        // assigns a rowid itself only when that key is NULL.
        stmt.bindLong(1, entity.getId());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        Boolean viewed = entity.getViewed();
        if (viewed != null) {
            // For example, viewed = true binds 1 and false binds 0, while null leaves slot 5
            // unbound so the column stores NULL.
            stmt.bindLong(5, viewed ? 1L: 0L);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        Boolean viewedLocally = entity.getViewedLocally();
        if (viewedLocally != null) {
            stmt.bindLong(8, viewedLocally ? 1L: 0L);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(9, clienCode);
        }
    }

    /**
     * The same binding for the platform SQLiteStatement; both overloads must keep the same slots
     * and the same null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        Boolean viewed = entity.getViewed();
        if (viewed != null) {
            stmt.bindLong(5, viewed ? 1L: 0L);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        Boolean viewedLocally = entity.getViewedLocally();
        if (viewedLocally != null) {
            stmt.bindLong(8, viewedLocally ? 1L: 0L);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(9, clienCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block of columns, hence offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NoticeDetail readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway through a row, as in a joined query; each
        // nullable column is tested with isNull first so that SQL NULL becomes Java null, not 0 or
        // false. A stored 1 reads as true and 0 as false.
        NoticeDetail entity = new NoticeDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // description
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // created
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // viewed
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // channel
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // viewedLocally
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // clienCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NoticeDetail entity, int offset) {
        // Refreshes an existing object in place from the same column layout, so a cached instance
        // keeps its identity while its fields are overwritten.
        entity.setId(cursor.getLong(offset + 0));
        entity.setDescription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setViewed(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChannel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setViewedLocally(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setClienCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NoticeDetail entity, long rowId) {
        // Copies the row id returned by the insert into the entity; for this INTEGER PRIMARY KEY
        // table that row id is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NoticeDetail entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed, so the returned
        // key is never null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(NoticeDetail entity) {
        // Every call ends in UnsupportedOperationException, so no caller can use hasKey with
        // NoticeDetail entities.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets NoticeDetail rows be updated and refreshed through this DAO.
        return true;
    }
    
}
