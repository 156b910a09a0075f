/*
 * Maps ShortCodeResponse objects to a keyless table of four nullable text columns: status, code,
 * message and details. It serves greenDAO's AbstractDao. createTable builds the table. The
 * bindValues pair copies an entity's getters into an insert statement in column order, and the
 * readEntity pair builds or refills an entity from a cursor row in that same order. Without a
 * primary key, the key methods return null or false, so rows cannot be looked up by key.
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
 * DAO for table "SHORT_CODE_RESPONSE".
*/
public class ShortCodeResponseDao extends AbstractDao<ShortCodeResponse, Void> {

    public static final String TABLENAME = "SHORT_CODE_RESPONSE";

    /**
     * Properties of entity ShortCodeResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give the column index and the cursor offset. The statement index is the
         * ordinal plus one, so Details binds at index 4.
         */
        public final static Property Status = new Property(0, String.class, "status", false, "STATUS");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property Details = new Property(3, String.class, "details", false, "DETAILS");
    }


    public ShortCodeResponseDao(DaoConfig config) {
        super(config);
    }
    
    public ShortCodeResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries a constraint, so duplicate rows and all-NULL rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"SHORT_CODE_RESPONSE\" (" + //
                "\"STATUS\" TEXT," + // 0: status
                "\"CODE\" TEXT," + // 1: code
                "\"MESSAGE\" TEXT," + // 2: message
                "\"DETAILS\" TEXT);"); // 3: details
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShortCodeResponse entity) {
        // Null fields are skipped, so clearing first is what stores them as NULL instead of a
        // value left from an earlier binding.
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, details);
        }
    }

    /**
     * Same mapping for a raw SQLiteStatement; keep it identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShortCodeResponse entity) {
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, details);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so null is the only key there can be.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ShortCodeResponse readEntity(Cursor cursor, int offset) {
        // The offset points at the first of this entity's four columns in the cursor row. Each
        // isNull check keeps a NULL cell as a null field.
        ShortCodeResponse entity = new ShortCodeResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // status
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // details
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShortCodeResponse entity, int offset) {
        // Sets all four fields, nulls included, so a refilled instance holds only this row's
        // values.
        entity.setStatus(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetails(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ShortCodeResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ShortCodeResponse entity) {
        // Every entity gets the same null key, so the key cannot tell rows apart.
        return null;
    }

    @Override    
    public boolean hasKey(ShortCodeResponse entity) {
        // Returns false for every entity, matching the absent key.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
