/*
 * Persists WalletDetail objects in the WALLET_DETAIL table through greenDAO's AbstractDao.
 * createTable lays out twelve columns, the two bindValues methods copy each non-null field into
 * its statement parameter, and the readEntity methods build or refill an object from a cursor row.
 * The Properties ordinals, the bind indexes (ordinal plus one) and the cursor offsets follow one
 * order, so adding or moving a field means changing all of them together. The ID column is plain
 * data, not a primary key, so the key type is Void and the key methods return null or false.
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
 * DAO for table "WALLET_DETAIL".
*/
public class WalletDetailDao extends AbstractDao<WalletDetail, Void> {

    public static final String TABLENAME = "WALLET_DETAIL";

    /**
     * Properties of entity WalletDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false flag leaves ID an ordinary column, and the table puts no unique constraint on
         * it, so two rows may share an id.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Ordinal 2 pairs with cursor position offset+2 and bind index 3, and each property below
         * keeps that gap of one between ordinal and bind index.
         */
        public final static Property DescOneFieldName = new Property(2, String.class, "descOneFieldName", false, "DESC_ONE_FIELD_NAME");
        public final static Property DescOneFieldType = new Property(3, String.class, "descOneFieldType", false, "DESC_ONE_FIELD_TYPE");
        public final static Property DescOneFixedLength = new Property(4, Integer.class, "descOneFixedLength", false, "DESC_ONE_FIXED_LENGTH");
        public final static Property DescOneMinLength = new Property(5, Integer.class, "descOneMinLength", false, "DESC_ONE_MIN_LENGTH");
        public final static Property DescOneMaxLength = new Property(6, Integer.class, "descOneMaxLength", false, "DESC_ONE_MAX_LENGTH");
        public final static Property DescTwoFieldName = new Property(7, String.class, "descTwoFieldName", false, "DESC_TWO_FIELD_NAME");
        public final static Property DescTwoFieldType = new Property(8, String.class, "descTwoFieldType", false, "DESC_TWO_FIELD_TYPE");
        public final static Property DescTwoFixedLength = new Property(9, Integer.class, "descTwoFixedLength", false, "DESC_TWO_FIXED_LENGTH");
        /**
         * Ordinal 10 holds descTwoLength, a single length for the second field, unlike the
         * separate min and max lengths kept for the first.
         */
        public final static Property DescTwoLength = new Property(10, Integer.class, "descTwoLength", false, "DESC_TWO_LENGTH");
        /**
         * Icon has the last ordinal, 11, so it is bound at index 12, the highest index in
         * bindValues.
         */
        public final static Property Icon = new Property(11, String.class, "icon", false, "ICON");
    }


    public WalletDetailDao(DaoConfig config) {
        super(config);
    }
    
    public WalletDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS keeps repeated creation from failing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Integer fields map to INTEGER columns and strings to TEXT, and no column is marked NOT
        // NULL, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_DETAIL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESC_ONE_FIELD_NAME\" TEXT," + // 2: descOneFieldName
                "\"DESC_ONE_FIELD_TYPE\" TEXT," + // 3: descOneFieldType
                "\"DESC_ONE_FIXED_LENGTH\" INTEGER," + // 4: descOneFixedLength
                "\"DESC_ONE_MIN_LENGTH\" INTEGER," + // 5: descOneMinLength
                "\"DESC_ONE_MAX_LENGTH\" INTEGER," + // 6: descOneMaxLength
                "\"DESC_TWO_FIELD_NAME\" TEXT," + // 7: descTwoFieldName
                "\"DESC_TWO_FIELD_TYPE\" TEXT," + // 8: descTwoFieldType
                "\"DESC_TWO_FIXED_LENGTH\" INTEGER," + // 9: descTwoFixedLength
                "\"DESC_TWO_LENGTH\" INTEGER," + // 10: descTwoLength
                "\"ICON\" TEXT);"); // 11: icon
    }

    /**
     * Writes the twelve fields to parameters 1 through 12 of a DatabaseStatement, skipping null
     * fields so they stay unbound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WalletDetail entity) {
        // Clearing first matters because null fields are skipped; without it, a value bound for a
        // previous entity would be written again in that position.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            // bindLong takes a long, so the Integer is unboxed and widened, and an id of 42 is
            // bound as 42L.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(3, descOneFieldName);
        }
 
        String descOneFieldType = entity.getDescOneFieldType();
        if (descOneFieldType != null) {
            stmt.bindString(4, descOneFieldType);
        }
 
        Integer descOneFixedLength = entity.getDescOneFixedLength();
        if (descOneFixedLength != null) {
            stmt.bindLong(5, descOneFixedLength);
        }
 
        Integer descOneMinLength = entity.getDescOneMinLength();
        if (descOneMinLength != null) {
            stmt.bindLong(6, descOneMinLength);
        }
 
        Integer descOneMaxLength = entity.getDescOneMaxLength();
        if (descOneMaxLength != null) {
            stmt.bindLong(7, descOneMaxLength);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(8, descTwoFieldName);
        }
 
        String descTwoFieldType = entity.getDescTwoFieldType();
        if (descTwoFieldType != null) {
            stmt.bindString(9, descTwoFieldType);
        }
 
        Integer descTwoFixedLength = entity.getDescTwoFixedLength();
        if (descTwoFixedLength != null) {
            stmt.bindLong(10, descTwoFixedLength);
        }
 
        Integer descTwoLength = entity.getDescTwoLength();
        if (descTwoLength != null) {
            stmt.bindLong(11, descTwoLength);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            // Index 12 is icon's ordinal 11 plus one.
            stmt.bindString(12, icon);
        }
    }

    /**
     * This method makes the same bindings as the DatabaseStatement version but for a raw
     * SQLiteStatement, and the two must be kept in step when a field changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WalletDetail entity) {
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(3, descOneFieldName);
        }
 
        String descOneFieldType = entity.getDescOneFieldType();
        if (descOneFieldType != null) {
            stmt.bindString(4, descOneFieldType);
        }
 
        Integer descOneFixedLength = entity.getDescOneFixedLength();
        if (descOneFixedLength != null) {
            stmt.bindLong(5, descOneFixedLength);
        }
 
        Integer descOneMinLength = entity.getDescOneMinLength();
        if (descOneMinLength != null) {
            stmt.bindLong(6, descOneMinLength);
        }
 
        Integer descOneMaxLength = entity.getDescOneMaxLength();
        if (descOneMaxLength != null) {
            stmt.bindLong(7, descOneMaxLength);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(8, descTwoFieldName);
        }
 
        String descTwoFieldType = entity.getDescTwoFieldType();
        if (descTwoFieldType != null) {
            stmt.bindString(9, descTwoFieldType);
        }
 
        Integer descTwoFixedLength = entity.getDescTwoFixedLength();
        if (descTwoFixedLength != null) {
            stmt.bindLong(10, descTwoFixedLength);
        }
 
        Integer descTwoLength = entity.getDescTwoLength();
        if (descTwoLength != null) {
            stmt.bindLong(11, descTwoLength);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(12, icon);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No primary key column exists, so there is no key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public WalletDetail readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before getInt or getString because getInt cannot
        // return null, and without the check a NULL DESC_ONE_MIN_LENGTH could not stay a null
        // Integer.
        WalletDetail entity = new WalletDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // descOneFieldName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // descOneFieldType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // descOneFixedLength
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // descOneMinLength
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // descOneMaxLength
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // descTwoFieldName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // descTwoFieldType
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // descTwoFixedLength
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // descTwoLength
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // icon
        );
        // This returns a new instance, whereas the readEntity overload that takes an entity
        // refills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WalletDetail entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor call
        // above, and overwrites every field, setting to null each one whose column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescOneFieldName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescOneFieldType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescOneFixedLength(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDescOneMinLength(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDescOneMaxLength(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDescTwoFieldName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescTwoFieldType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescTwoFixedLength(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDescTwoLength(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIcon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(WalletDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(WalletDetail entity) {
        // Returns null for any entity, since no field serves as the key.
        return null;
    }

    @Override    
    public boolean hasKey(WalletDetail entity) {
        // This is always false, so greenDAO's save inserts a fresh row on every call, even for an
        // object that was read from the table.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
