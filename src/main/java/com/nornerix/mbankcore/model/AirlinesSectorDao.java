/*
 * Maps AirlinesSector objects to the AIRLINES_SECTOR table for greenDAO. It creates the table,
 * binds the code and name to reused statements, and rebuilds objects from cursors read from an
 * offset. The table has no primary key, so the key type is Void and every key method returns null
 * or false.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.airlines.AirlinesSector;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AIRLINES_SECTOR".
*/
public class AirlinesSectorDao extends AbstractDao<AirlinesSector, Void> {

    public static final String TABLENAME = "AIRLINES_SECTOR";

    /**
     * Properties of entity AirlinesSector.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0 is the code and column 1 the name; statement indexes are these ordinals plus
         * one.
         */
        public final static Property SectorCode = new Property(0, String.class, "sectorCode", false, "SECTOR_CODE");
        public final static Property SectorName = new Property(1, String.class, "sectorName", false, "SECTOR_NAME");
    }


    public AirlinesSectorDao(DaoConfig config) {
        super(config);
    }
    
    public AirlinesSectorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AIRLINES_SECTOR\" (" + //
                "\"SECTOR_CODE\" TEXT NOT NULL ," + // 0: sectorCode
                "\"SECTOR_NAME\" TEXT);"); // 1: sectorName
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirlinesSector entity) {
        // Clears the reused statement's earlier values so a null name is stored as SQL NULL.
        stmt.clearBindings();
        // No null check: the code column is NOT NULL, so the code must be set before an insert.
        stmt.bindString(1, entity.getSectorCode());
 
        String sectorName = entity.getSectorName();
        if (sectorName != null) {
            stmt.bindString(2, sectorName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirlinesSector entity) {
        stmt.clearBindings();
        // SQLiteStatement rejects a null string, so a missing code fails here before reaching the
        // database.
        stmt.bindString(1, entity.getSectorCode());
 
        String sectorName = entity.getSectorName();
        if (sectorName != null) {
            stmt.bindString(2, sectorName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null: the table has no key column.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public AirlinesSector readEntity(Cursor cursor, int offset) {
        // The code is read directly since the column cannot hold NULL; only the name gets the null
        // check.
        AirlinesSector entity = new AirlinesSector( //
            cursor.getString(offset + 0), // sectorCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sectorName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AirlinesSector entity, int offset) {
        entity.setSectorCode(cursor.getString(offset + 0));
        entity.setSectorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(AirlinesSector entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(AirlinesSector entity) {
        return null;
    }

    @Override    
    public boolean hasKey(AirlinesSector entity) {
        // False for every entity, since no column serves as a key.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
