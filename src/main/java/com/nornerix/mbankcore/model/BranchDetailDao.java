/*
 * Maps BranchDetail objects to the BRANCH_DETAIL SQLite table for greenDAO's AbstractDao. It binds
 * the id, name and bankId fields to statement parameters 1 to 3 and reads them back from cursor
 * offsets offset to offset+2. All three fields are nullable, so null ones are left unbound and
 * NULL columns come back as null. A branch saved without an id receives SQLite's row id, which
 * updateKeyAfterInsert writes back onto the object.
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
 * DAO for table "BRANCH_DETAIL".
*/
public class BranchDetailDao extends AbstractDao<BranchDetail, Long> {

    public static final String TABLENAME = "BRANCH_DETAIL";

    /**
     * Properties of entity BranchDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the cursor offset relative to offset and one less than the bind index; BankId
         * is stored in BANK_ID as a plain integer, with no foreign-key constraint in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property BankId = new Property(2, Long.class, "bankId", false, "BANK_ID");
    }


    public BranchDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BranchDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BRANCH_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"BANK_ID\" INTEGER);"); // 2: bankId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BranchDetail entity) {
        // Clearing first turns any skipped parameter into NULL, so a bankId bound for an earlier
        // branch on a reused statement is not written again.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        // Example: a branch with id 7, name null and bankId 3 binds parameter 1 to 7 and parameter
        // 3 to 3, leaving NAME NULL.
        Long bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindLong(3, bankId);
        }
    }

    /**
     * Identical binding for Android's own statement type; change both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BranchDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindLong(3, bankId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BranchDetail readEntity(Cursor cursor, int offset) {
        // isNull guards each read so a NULL column yields a Java null rather than a typed getter's
        // value; the argument order must match the constructor's id, name, bankId.
        BranchDetail entity = new BranchDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // bankId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BranchDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBankId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BranchDetail entity, long rowId) {
        // rowId is the row id SQLite assigned; because _id is an INTEGER PRIMARY KEY, it is the
        // same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BranchDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BranchDetail entity) {
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
