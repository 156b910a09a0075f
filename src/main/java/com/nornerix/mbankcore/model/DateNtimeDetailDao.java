/*
 * Maps DateNtimeDetail objects to the DATE_NTIME_DETAIL table, which has two nullable columns and
 * no primary key. greenDAO calls bindValues to fill statements and readEntity to turn cursor rows
 * back into objects, with column positions fixed by Properties. Because the key type is Void,
 * every key method returns null or false. Rows therefore cannot be looked up, updated or deleted
 * by key, and inserted objects get no row id back.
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
 * DAO for table "DATE_NTIME_DETAIL".
*/
public class DateNtimeDetailDao extends AbstractDao<DateNtimeDetail, Void> {

    public static final String TABLENAME = "DATE_NTIME_DETAIL";

    /**
     * Properties of entity DateNtimeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is a plain INTEGER column, not a key, so several rows may share one id or have none.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
    }


    public DateNtimeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public DateNtimeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_NTIME_DETAIL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"DATE\" TEXT);"); // 1: date
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateNtimeDetail entity) {
        // Clearing first matters because a null field is simply not bound. Without it, a value
        // from the previous entity on the reused statement would be written instead of NULL.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
    }

    /**
     * Same binding as the Database overload but on a raw Android statement. Both must follow the
     * column order of createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DateNtimeDetail entity) {
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DateNtimeDetail readEntity(Cursor cursor, int offset) {
        // Cursor columns count from offset starting at zero, while statement slots start at 1.
        // With offset 2, the id is read from column 2 and the date from column 3.
        DateNtimeDetail entity = new DateNtimeDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DateNtimeDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DateNtimeDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DateNtimeDetail entity) {
        return null;
    }

    @Override    
    public boolean hasKey(DateNtimeDetail entity) {
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
