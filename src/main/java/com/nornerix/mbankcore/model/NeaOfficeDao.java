/*
 * Maps NeaOffice objects to rows of a keyless SQLite table with three nullable text columns, and
 * maps those rows back, for greenDAO's AbstractDao to drive. createTable builds the table. The
 * bindValues pair fills an insert statement from an entity's getters, and the readEntity pair
 * builds or refills an entity from a cursor row. All of them use one column order: status, office
 * code, office. With no primary key, the key methods return null or false, so rows are written and
 * queried but never looked up by key.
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
 * DAO for table "NEA_OFFICE".
*/
public class NeaOfficeDao extends AbstractDao<NeaOffice, Void> {

    public static final String TABLENAME = "NEA_OFFICE";

    /**
     * Properties of entity NeaOffice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the column index in createTable and the cursor offset read in
         * readEntity. The statement bind index is one higher, so Status at ordinal 0 binds at
         * index 1.
         */
        public final static Property Status = new Property(0, String.class, "status", false, "STATUS");
        public final static Property OfficeCode = new Property(1, String.class, "officeCode", false, "OFFICE_CODE");
        public final static Property Office = new Property(2, String.class, "office", false, "OFFICE");
    }


    public NeaOfficeDao(DaoConfig config) {
        super(config);
    }
    
    public NeaOfficeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix lets this run on a database that already has the table; with
        // false, execSQL fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OFFICE_CODE is UNIQUE, so a plain insert of a second row with the same non-null code
        // fails, while SQLite lets several rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"NEA_OFFICE\" (" + //
                "\"STATUS\" TEXT," + // 0: status
                "\"OFFICE_CODE\" TEXT UNIQUE ," + // 1: officeCode
                "\"OFFICE\" TEXT);"); // 2: office
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NeaOffice entity) {
        // Null fields are skipped rather than bound, so clearing first is what stores them as
        // NULL; otherwise a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(2, officeCode);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(3, office);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
     * change together or rows would differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NeaOffice entity) {
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(2, officeCode);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(3, office);
        }
    }

    /**
     * There is no key column, so there is nothing to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public NeaOffice readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row, so offset 0 reads
        // columns 0 to 2. Each isNull check turns a NULL cell into a null field.
        NeaOffice entity = new NeaOffice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // status
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // officeCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // office
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NeaOffice entity, int offset) {
        // Refills an existing instance and sets every field, nulls included, so nothing from its
        // earlier state survives.
        entity.setStatus(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOfficeCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOffice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(NeaOffice entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(NeaOffice entity) {
        return null;
    }

    @Override    
    public boolean hasKey(NeaOffice entity) {
        // No entity of this type carries a key, so the answer is false for every one.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
