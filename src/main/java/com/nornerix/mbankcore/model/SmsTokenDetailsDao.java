/*
 * Stores SmsTokenDetails objects as rows of token and client text in a keyless table, through the
 * hooks that greenDAO's AbstractDao calls. createTable defines the two columns. bindValues writes
 * the getters into an insert statement at indices 1 and 2. readEntity reads cursor columns offset
 * and offset+1 back into a new or an existing entity. With no primary key, the key methods return
 * null or false.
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
 * DAO for table "SMS_TOKEN_DETAILS".
*/
public class SmsTokenDetailsDao extends AbstractDao<SmsTokenDetails, Void> {

    public static final String TABLENAME = "SMS_TOKEN_DETAILS";

    /**
     * Properties of entity SmsTokenDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Token is column 0 with bind index 1; Client is column 1 with bind index 2.
         */
        public final static Property Token = new Property(0, String.class, "token", false, "TOKEN");
        public final static Property Client = new Property(1, String.class, "client", false, "CLIENT");
    }


    public SmsTokenDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public SmsTokenDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS keeps a repeat call from failing on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SMS_TOKEN_DETAILS\" (" + //
                "\"TOKEN\" TEXT," + // 0: token
                "\"CLIENT\" TEXT);"); // 1: client
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmsTokenDetails entity) {
        // A null token or client is skipped, so clearing first is what leaves that column NULL on
        // a reused statement.
        stmt.clearBindings();
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(1, token);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, client);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload; the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SmsTokenDetails entity) {
        stmt.clearBindings();
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(1, token);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, client);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SmsTokenDetails readEntity(Cursor cursor, int offset) {
        // With offset 3, token comes from column 3 and client from column 4. NULL cells become
        // null fields.
        SmsTokenDetails entity = new SmsTokenDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // token
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // client
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SmsTokenDetails entity, int offset) {
        // Overwrites both fields of the given instance, nulls included.
        entity.setToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClient(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(SmsTokenDetails entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SmsTokenDetails entity) {
        return null;
    }

    @Override    
    public boolean hasKey(SmsTokenDetails entity) {
        // No entity carries a key, so this is always false.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
