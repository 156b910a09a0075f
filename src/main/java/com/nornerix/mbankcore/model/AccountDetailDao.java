/*
 * Maps AccountDetail objects to rows of the ACCOUNT_DETAIL table for greenDAO. It creates the
 * table, binds entity fields to insert and update statements, and rebuilds entities from cursors.
 * Column order is fixed by the ordinals in Properties, and createTable, both bindValues versions
 * and both readEntity versions must keep that same order. The account mode passes through the
 * entity's converter, so it is stored as the enum constant's name. The id is the SQLite row id,
 * copied back into the entity after an insert.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.AccountDetail.AccountModeConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ACCOUNT_DETAIL".
*/
public class AccountDetailDao extends AbstractDao<AccountDetail, Long> {

    public static final String TABLENAME = "ACCOUNT_DETAIL";

    /**
     * Properties of entity AccountDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountNumber = new Property(1, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property BranchCode = new Property(2, String.class, "branchCode", false, "BRANCH_CODE");
        /**
         * Declared as String because the converter stores the enum as text; queries on it must
         * compare against names such as SAVING.
         */
        public final static Property AccountMode = new Property(3, String.class, "accountMode", false, "ACCOUNT_MODE");
    }

    /**
     * One converter instance shared by all binds and reads of this DAO.
     */
    private final AccountModeConverter accountModeConverter = new AccountModeConverter();

    public AccountDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT_NUMBER\" TEXT," + // 1: accountNumber
                "\"BRANCH_CODE\" TEXT," + // 2: branchCode
                "\"ACCOUNT_MODE\" TEXT);"); // 3: accountMode
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountDetail entity) {
        // Statements are reused, so earlier values are cleared; a null field then stays bound as
        // SQL NULL instead of keeping an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, one above the property ordinal. A null id leaves NULL here,
            // and SQLite then assigns a new row id for the INTEGER PRIMARY KEY.
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
 
        AccountMode accountMode = entity.getAccountMode();
        if (accountMode != null) {
            // Stores the constant's name; for example LOAN becomes the text LOAN.
            stmt.bindString(4, accountModeConverter.convertToDatabaseValue(accountMode));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
 
        AccountMode accountMode = entity.getAccountMode();
        if (accountMode != null) {
            stmt.bindString(4, accountModeConverter.convertToDatabaseValue(accountMode));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset+0, the id; the offset lets this work on cursors that hold other
        // columns before this entity's.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccountDetail readEntity(Cursor cursor, int offset) {
        // Reads columns in property order from offset. A stored mode that is not SAVING or LOAN
        // makes valueOf throw IllegalArgumentException.
        AccountDetail entity = new AccountDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // branchCode
            cursor.isNull(offset + 3) ? null : accountModeConverter.convertToEntityProperty(cursor.getString(offset + 3)) // accountMode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccountDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBranchCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountMode(cursor.isNull(offset + 3) ? null : accountModeConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AccountDetail entity, long rowId) {
        // Copies the SQLite row id of the new row into the entity, so later updates and deletes
        // find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccountDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(AccountDetail entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
