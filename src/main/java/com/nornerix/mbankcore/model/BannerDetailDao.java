/*
 * Maps BannerDetail objects to the BANNER_DETAIL SQLite table for greenDAO's AbstractDao, which
 * calls these methods to create the table, fill insert and update statements, and rebuild entities
 * from query cursors. Column order is shared by the Properties ordinals, the CREATE TABLE text,
 * the 1-based bind indexes and the cursor offsets, so a change must be made in all four places.
 * The key is a primitive long, so every row carries an id set on the object and no null key
 * exists.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANNER_DETAIL".
*/
public class BannerDetailDao extends AbstractDao<BannerDetail, Long> {

    public static final String TABLENAME = "BANNER_DETAIL";

    /**
     * Properties of entity BannerDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset added to offset and, plus one, the bind index; true marks
         * it as the primary key stored in "_id".
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
    }


    public BannerDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BannerDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"IMAGE\" TEXT);"); // 1: image
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerDetail entity) {
        stmt.clearBindings();
        // Bound unconditionally because a primitive long cannot be null; an entity built with the
        // no-argument constructor binds 0 unless setId was called.
        stmt.bindLong(1, entity.getId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BannerDetail readEntity(Cursor cursor, int offset) {
        BannerDetail entity = new BannerDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // image
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BannerDetail entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BannerDetail entity, long rowId) {
        // Copies SQLite's row id back into the entity; because _id is an INTEGER PRIMARY KEY, it
        // is the row id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BannerDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BannerDetail entity) {
        // Throws instead of answering, since a primitive id has no null state to signal a missing
        // key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
