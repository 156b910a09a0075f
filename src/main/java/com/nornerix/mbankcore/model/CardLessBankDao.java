/*
 * Maps CardLessBank objects to the CARD_LESS_BANK SQLite table for greenDAO's AbstractDao, with
 * id, name and fee held in columns _id, NAME and FEE. The bindValues overloads write non-null
 * fields to parameters 1 to 3, and readEntity reads them back from offset to offset+2. When an
 * entity is inserted without an id, updateKeyAfterInsert stores the row id SQLite assigns.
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
 * DAO for table "CARD_LESS_BANK".
*/
public class CardLessBankDao extends AbstractDao<CardLessBank, Long> {

    public static final String TABLENAME = "CARD_LESS_BANK";

    /**
     * Properties of entity CardLessBank.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Fee is a Double stored in a REAL column, so it is bound with bindDouble and read with
         * getDouble; the value keeps floating-point precision, not fixed decimals.
         */
        public final static Property Fee = new Property(2, Double.class, "fee", false, "FEE");
    }


    public CardLessBankDao(DaoConfig config) {
        super(config);
    }
    
    public CardLessBankDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_LESS_BANK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"FEE\" REAL);"); // 2: fee
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardLessBank entity) {
        // Parameters skipped below stay NULL only because bindings are cleared first; otherwise an
        // earlier entity's values on a reused statement would remain.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        // A null fee leaves FEE as NULL instead of 0, so a missing fee stays distinct from a zero
        // fee.
        Double fee = entity.getFee();
        if (fee != null) {
            stmt.bindDouble(3, fee);
        }
    }

    /**
     * Same binding for the SQLiteStatement type; both overloads must bind the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CardLessBank entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Double fee = entity.getFee();
        if (fee != null) {
            stmt.bindDouble(3, fee);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CardLessBank readEntity(Cursor cursor, int offset) {
        // Each column goes through isNull so NULL maps to a Java null; for a row with fee 2.5 read
        // at offset 0, getDouble(2) supplies 2.5.
        CardLessBank entity = new CardLessBank( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2) // fee
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CardLessBank entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFee(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CardLessBank entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so aliases SQLite's row id, which makes rowId the
        // entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CardLessBank entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(CardLessBank entity) {
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
