/*
 * Stores TokenResponse objects in the TOKEN_RESPONSE table through greenDAO's AbstractDao.
 * createTable makes two text columns, bindValues writes the access token and token type into a
 * statement, and readEntity rebuilds an object from a cursor row. The table has no primary key
 * column, so the key type is Void and every key method returns null or false. The Properties
 * ordinals, bind indexes and cursor offsets all follow the same column order.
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
 * DAO for table "TOKEN_RESPONSE".
*/
public class TokenResponseDao extends AbstractDao<TokenResponse, Void> {

    public static final String TABLENAME = "TOKEN_RESPONSE";

    /**
     * Properties of entity TokenResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset 0 and bind index 1, and false means this column is not a
         * primary key.
         */
        public final static Property AccessToken = new Property(0, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property TokenType = new Property(1, String.class, "tokenType", false, "TOKEN_TYPE");
    }


    public TokenResponseDao(DaoConfig config) {
        super(config);
    }
    
    public TokenResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes CREATE TABLE fail when the table already exists, while IF NOT
        // EXISTS skips creation instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_RESPONSE\" (" + //
                "\"ACCESS_TOKEN\" TEXT," + // 0: accessToken
                "\"TOKEN_TYPE\" TEXT);"); // 1: tokenType
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenResponse entity) {
        // Clearing stops a token from an earlier entity from staying bound, so a null field is
        // left unbound and stored as SQL NULL.
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(2, tokenType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenResponse entity) {
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(2, tokenType);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read at offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TokenResponse readEntity(Cursor cursor, int offset) {
        // For example, a row with ACCESS_TOKEN set and TOKEN_TYPE NULL gives an object with a
        // token and a null type.
        TokenResponse entity = new TokenResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // accessToken
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // tokenType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TokenResponse entity, int offset) {
        entity.setAccessToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTokenType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TokenResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TokenResponse entity) {
        return null;
    }

    @Override    
    public boolean hasKey(TokenResponse entity) {
        // This is always false, so greenDAO's save inserts a new row on each call instead of
        // updating one.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
