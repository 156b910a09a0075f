/*
 * Stores NeaPaymentModel objects in a table whose nullable _id column is an SQLite INTEGER PRIMARY
 * KEY, alongside service-number and customer-id text columns. bindValues writes an entity into an
 * insert statement, and SQLite chooses the key when the id is null. updateKeyAfterInsert then
 * copies the resulting row id back into the entity. readKey and the readEntity pair read the same
 * column order back from a cursor. getKey and hasKey expose the id to greenDAO's AbstractDao for
 * keyed operations.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NEA_PAYMENT_MODEL".
*/
public class NeaPaymentModelDao extends AbstractDao<NeaPaymentModel, Long> {

    public static final String TABLENAME = "NEA_PAYMENT_MODEL";

    /**
     * Properties of entity NeaPaymentModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Marked as the primary key and typed Long, so an entity can exist without an id before
         * its first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ScNo = new Property(1, String.class, "scNo", false, "SC_NO");
        public final static Property CustomerId = new Property(2, String.class, "customerId", false, "CUSTOMER_ID");
    }


    public NeaPaymentModelDao(DaoConfig config) {
        super(config);
    }
    
    public NeaPaymentModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As an INTEGER PRIMARY KEY, _id is the row id, so an insert that leaves it NULL gets the
        // next id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"NEA_PAYMENT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SC_NO\" TEXT," + // 1: scNo
                "\"CUSTOMER_ID\" TEXT);"); // 2: customerId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NeaPaymentModel entity) {
        stmt.clearBindings();
 
        // A null id is left unbound, which after clearBindings writes NULL and lets SQLite assign
        // the row id. An id that is already set is written as it is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String scNo = entity.getScNo();
        if (scNo != null) {
            stmt.bindString(2, scNo);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(3, customerId);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; keep both in step so
     * either path writes the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NeaPaymentModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String scNo = entity.getScNo();
        if (scNo != null) {
            stmt.bindString(2, scNo);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(3, customerId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps an absent id as null rather than reading it as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NeaPaymentModel readEntity(Cursor cursor, int offset) {
        NeaPaymentModel entity = new NeaPaymentModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // scNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // customerId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NeaPaymentModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NeaPaymentModel entity, long rowId) {
        // Writes the row id that SQLite reported back into the entity. For example, inserting a
        // model with a null id into an empty table gives rowId 1, so getId then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NeaPaymentModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(NeaPaymentModel entity) {
        // Dereferences entity, so callers must pass a non-null one. Returns true once an id has
        // been set directly or assigned by an insert.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
