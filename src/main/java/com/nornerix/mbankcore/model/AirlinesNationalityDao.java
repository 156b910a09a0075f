/*
 * Maps AirlinesNationality objects to the AIRLINES_NATIONALITY table for greenDAO. It creates the
 * table, binds the name and code to statements, and rebuilds objects from cursors. The table has
 * no primary key, so the key type is Void and the key methods only ever return null or false.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.airlines.AirlinesNationality;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AIRLINES_NATIONALITY".
*/
public class AirlinesNationalityDao extends AbstractDao<AirlinesNationality, Void> {

    public static final String TABLENAME = "AIRLINES_NATIONALITY";

    /**
     * Properties of entity AirlinesNationality.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0 holds the name and column 1 the code; bind indexes are these ordinals plus one.
         */
        public final static Property NationalityName = new Property(0, String.class, "nationalityName", false, "NATIONALITY_NAME");
        public final static Property NationalityCode = new Property(1, String.class, "nationalityCode", false, "NATIONALITY_CODE");
    }


    public AirlinesNationalityDao(DaoConfig config) {
        super(config);
    }
    
    public AirlinesNationalityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AIRLINES_NATIONALITY\" (" + //
                "\"NATIONALITY_NAME\" TEXT NOT NULL ," + // 0: nationalityName
                "\"NATIONALITY_CODE\" TEXT);"); // 1: nationalityCode
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirlinesNationality entity) {
        // Clears values left from the last use of the reused statement, so a null code ends up as
        // SQL NULL.
        stmt.clearBindings();
        // Bound without a null check, matching the NOT NULL column, so the name must be set before
        // an insert.
        stmt.bindString(1, entity.getNationalityName());
 
        String nationalityCode = entity.getNationalityCode();
        if (nationalityCode != null) {
            stmt.bindString(2, nationalityCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirlinesNationality entity) {
        stmt.clearBindings();
        // SQLiteStatement rejects a null string, so a missing name fails here before reaching the
        // database.
        stmt.bindString(1, entity.getNationalityName());
 
        String nationalityCode = entity.getNationalityCode();
        if (nationalityCode != null) {
            stmt.bindString(2, nationalityCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public AirlinesNationality readEntity(Cursor cursor, int offset) {
        // The name is read without a null check because the column is NOT NULL.
        AirlinesNationality entity = new AirlinesNationality( //
            cursor.getString(offset + 0), // nationalityName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // nationalityCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AirlinesNationality entity, int offset) {
        entity.setNationalityName(cursor.getString(offset + 0));
        entity.setNationalityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(AirlinesNationality entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(AirlinesNationality entity) {
        return null;
    }

    @Override    
    public boolean hasKey(AirlinesNationality entity) {
        // Returns false for every entity, since no column serves as a key.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
