/*
 * Maps BeneficiaryDetail objects to the BENEFICIARY_DETAIL SQLite table for greenDAO's
 * AbstractDao. createTable defines five nullable columns, the bindValues overloads copy fields
 * into statement parameters, and readKey and readEntity rebuild objects from a cursor. Every field
 * is a nullable wrapper or String, so each is bound only when present and read back as null when
 * the column holds NULL. The key is a nullable Long, so an entity inserted without an id gets one
 * from SQLite, which updateKeyAfterInsert then stores on the object.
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
 * DAO for table "BENEFICIARY_DETAIL".
*/
public class BeneficiaryDetailDao extends AbstractDao<BeneficiaryDetail, Long> {

    public static final String TABLENAME = "BENEFICIARY_DETAIL";

    /**
     * Properties of entity BeneficiaryDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give each property's cursor offset relative to offset and, plus one, its
         * bind index, so column order must match createTable and both bindValues methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property AccountNumber = new Property(2, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property BankName = new Property(3, String.class, "bankName", false, "BANK_NAME");
        public final static Property BankBranchId = new Property(4, Long.class, "bankBranchId", false, "BANK_BRANCH_ID");
    }


    public BeneficiaryDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BeneficiaryDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BENEFICIARY_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ACCOUNT_NUMBER\" TEXT," + // 2: accountNumber
                "\"BANK_NAME\" TEXT," + // 3: bankName
                "\"BANK_BRANCH_ID\" INTEGER);"); // 4: bankBranchId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeneficiaryDetail entity) {
        // Clearing first makes every skipped parameter NULL; without it, a value bound for an
        // earlier entity on a reused statement would be written again.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the INTEGER PRIMARY KEY column gets a new row
        // id from SQLite on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(4, bankName);
        }
 
        Long bankBranchId = entity.getBankBranchId();
        if (bankBranchId != null) {
            stmt.bindLong(5, bankBranchId);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement type; both overloads must stay in step. For
     * example, an entity with only name and bankBranchId set binds parameters 2 and 5 and leaves
     * 1, 3 and 4 NULL.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BeneficiaryDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(4, bankName);
        }
 
        Long bankBranchId = entity.getBankBranchId();
        if (bankBranchId != null) {
            stmt.bindLong(5, bankBranchId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BeneficiaryDetail readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so that NULL becomes a Java null rather than whatever
        // the typed getter would return; with offset 2, bankName is read from column 5.
        BeneficiaryDetail entity = new BeneficiaryDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bankName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // bankBranchId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BeneficiaryDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBankName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBankBranchId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BeneficiaryDetail entity, long rowId) {
        // rowId is SQLite's row id, which an INTEGER PRIMARY KEY column aliases, so it equals the
        // stored _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BeneficiaryDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BeneficiaryDetail entity) {
        // An entity counts as keyed only once id is non-null, for instance after
        // updateKeyAfterInsert has set it.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
