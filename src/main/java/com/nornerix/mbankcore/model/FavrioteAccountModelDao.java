/*
 * Stores FavrioteAccountModel objects in the FAVRIOTE_ACCOUNT_MODEL table, keyed by a Long id in
 * the _id column next to one account number. Inserts pass through bindValues. When the id is null,
 * SQLite picks the row id and updateKeyAfterInsert copies it back into the entity, so later
 * getKey, update and delete calls find the row. readKey and readEntity read rows starting at a
 * cursor offset in Properties order.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FAVRIOTE_ACCOUNT_MODEL".
*/
public class FavrioteAccountModelDao extends AbstractDao<FavrioteAccountModel, Long> {

    public static final String TABLENAME = "FAVRIOTE_ACCOUNT_MODEL";

    /**
     * Properties of entity FavrioteAccountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary-key property that getKey and readKey deal with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountNumber = new Property(1, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
    }


    public FavrioteAccountModelDao(DaoConfig config) {
        super(config);
    }
    
    public FavrioteAccountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without NOT NULL makes _id an alias of SQLite's rowid. A null id
        // left unbound on insert is therefore replaced by a row id SQLite chooses.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVRIOTE_ACCOUNT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT_NUMBER\" TEXT);"); // 1: accountNumber
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavrioteAccountModel entity) {
        stmt.clearBindings();
 
        // A null id is deliberately left unbound, which is what lets SQLite assign the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavrioteAccountModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is null-checked because the Long may be absent in the row, and null is returned
        // rather than 0 in that case.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FavrioteAccountModel readEntity(Cursor cursor, int offset) {
        FavrioteAccountModel entity = new FavrioteAccountModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // accountNumber
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FavrioteAccountModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FavrioteAccountModel entity, long rowId) {
        // Example: inserting an entity with a null id into an empty table gives rowId 1. That
        // value is stored on the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FavrioteAccountModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(FavrioteAccountModel entity) {
        // A null id means the entity has no row key yet. A null entity throws NullPointerException
        // here, unlike in getKey.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
