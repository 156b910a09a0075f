/*
 * Keeps KhanePaniCounter entries as NAME and VALUE text pairs in the KHANE_PANI_COUNTER table,
 * which has no primary key. bindValues writes the two strings into statements, and readEntity
 * rebuilds objects from cursor rows in the same column order. With a Void key, getKey, readKey and
 * updateKeyAfterInsert give null and hasKey gives false. Rows are therefore found only through
 * queries on the Properties columns, never by key.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "KHANE_PANI_COUNTER".
*/
public class KhanePaniCounterDao extends AbstractDao<KhanePaniCounter, Void> {

    public static final String TABLENAME = "KHANE_PANI_COUNTER";

    /**
     * Properties of entity KhanePaniCounter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Nothing makes NAME unique, so inserting the same name twice keeps two rows, and a query
         * by name can return both.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public KhanePaniCounterDao(DaoConfig config) {
        super(config);
    }
    
    public KhanePaniCounterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KHANE_PANI_COUNTER\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"VALUE\" TEXT);"); // 1: value
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KhanePaniCounter entity) {
        // Clearing the previous entity's bindings lets a null name or value become NULL rather
        // than inherit a stale string.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    /**
     * Mirror of the Database overload for raw Android statements. Changing one without the other
     * would write columns differently depending on the path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KhanePaniCounter entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public KhanePaniCounter readEntity(Cursor cursor, int offset) {
        // Both columns may be NULL, so each read checks isNull first. For example, at offset 0 a
        // row (NULL, "x") gives name null and value "x".
        KhanePaniCounter entity = new KhanePaniCounter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KhanePaniCounter entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(KhanePaniCounter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(KhanePaniCounter entity) {
        return null;
    }

    @Override    
    public boolean hasKey(KhanePaniCounter entity) {
        // false tells callers that no entity of this type ever carries a key.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
