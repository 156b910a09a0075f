/*
 * Keeps VerifyResponse objects in the one-column VERIFY_RESPONSE table through greenDAO's
 * AbstractDao, binding the details text into statements and reading it back from cursor rows. With
 * no primary key the key type is Void, so key reads return null and hasKey is false.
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
 * DAO for table "VERIFY_RESPONSE".
*/
public class VerifyResponseDao extends AbstractDao<VerifyResponse, Void> {

    public static final String TABLENAME = "VERIFY_RESPONSE";

    /**
     * Properties of entity VerifyResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only column, read at cursor offset 0 and bound at index 1.
         */
        public final static Property Details = new Property(0, String.class, "details", false, "DETAILS");
    }


    public VerifyResponseDao(DaoConfig config) {
        super(config);
    }
    
    public VerifyResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation a no-op, while without it an existing table makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VERIFY_RESPONSE\" (" + //
                "\"DETAILS\" TEXT);"); // 0: details
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VerifyResponse entity) {
        // Without clearing, a details value from a previous entity could stay bound when this
        // entity's details is null.
        stmt.clearBindings();
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(1, details);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VerifyResponse entity) {
        stmt.clearBindings();
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(1, details);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public VerifyResponse readEntity(Cursor cursor, int offset) {
        // A NULL DETAILS column becomes a null details field rather than an empty string.
        VerifyResponse entity = new VerifyResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // details
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VerifyResponse entity, int offset) {
        entity.setDetails(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(VerifyResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(VerifyResponse entity) {
        return null;
    }

    @Override    
    public boolean hasKey(VerifyResponse entity) {
        // This is always false, so greenDAO's save inserts a new row on each call.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
