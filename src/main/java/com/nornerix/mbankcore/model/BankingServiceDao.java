/*
 * Maps BankingService objects to the BANKING_SERVICE table for greenDAO. It creates the table,
 * binds six fields to reused insert and update statements, and rebuilds objects from cursors
 * starting at an offset. Five columns are nullable and are bound only when present; the
 * isNewService flag is a NOT NULL integer holding 1 or 0. The id is the SQLite row id, assigned on
 * insert when left null and then written back to the object. Column order in Properties,
 * createTable, bindValues and readEntity must match.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.home.model.BankingService;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANKING_SERVICE".
*/
public class BankingServiceDao extends AbstractDao<BankingService, Long> {

    public static final String TABLENAME = "BANKING_SERVICE";

    /**
     * Properties of entity BankingService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property UniqueIdentifier = new Property(2, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
        /**
         * A primitive boolean, so it is never null and is always bound; it maps to the NOT NULL
         * integer column.
         */
        public final static Property IsNewService = new Property(5, boolean.class, "isNewService", false, "IS_NEW_SERVICE");
    }


    public BankingServiceDao(DaoConfig config) {
        super(config);
    }
    
    public BankingServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANKING_SERVICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 2: uniqueIdentifier
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"STATUS\" TEXT," + // 4: status
                "\"IS_NEW_SERVICE\" INTEGER NOT NULL );"); // 5: isNewService
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankingService entity) {
        // Clears the previous bindings of the reused statement so any skipped null field goes in
        // as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index 1 is ordinal 0 plus one; leaving it unbound on a null id lets SQLite assign
            // the next row id.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(3, uniqueIdentifier);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
        // Stores true as 1 and false as 0, since SQLite has no boolean type.
        stmt.bindLong(6, entity.getIsNewService() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankingService entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(3, uniqueIdentifier);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
        // Same 1/0 encoding as the DatabaseStatement version, so both write paths store identical
        // values.
        stmt.bindLong(6, entity.getIsNewService() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null for a NULL id column instead of relying on getLong, whose result for NULL is
        // implementation-defined.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BankingService readEntity(Cursor cursor, int offset) {
        // Reads six columns from offset in property order; a flag stored as any nonzero value,
        // such as 1, reads back as true, and 0 as false.
        BankingService entity = new BankingService( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uniqueIdentifier
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // status
            cursor.getShort(offset + 5) != 0 // isNewService
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BankingService entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUniqueIdentifier(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Applies the same nonzero-is-true rule when refreshing an existing object in place.
        entity.setIsNewService(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BankingService entity, long rowId) {
        // Writes the row id SQLite assigned, for example 12, into the entity so it now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BankingService entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BankingService entity) {
        // True only once an id exists, whether set by the caller or after insert.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
