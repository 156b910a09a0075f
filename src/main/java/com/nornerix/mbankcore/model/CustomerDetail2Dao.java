/*
 * Maps CustomerDetail2 objects to the CUSTOMER_DETAIL2 SQLite table for greenDAO's AbstractDao,
 * using eight nullable TEXT columns and no primary key column. The key type is Void: readKey,
 * getKey and updateKeyAfterInsert return null and hasKey returns false, so no method here yields a
 * key for a stored row. Data moves only through bindValues, which copies the eight strings into
 * statement parameters 1 to 8, and readEntity, which reads them back from cursor offsets offset to
 * offset+7.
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
 * DAO for table "CUSTOMER_DETAIL2".
*/
public class CustomerDetail2Dao extends AbstractDao<CustomerDetail2, Void> {

    public static final String TABLENAME = "CUSTOMER_DETAIL2";

    /**
     * Properties of entity CustomerDetail2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 are cursor offsets from offset, and the bind index is ordinal plus one,
         * so Email, ordinal 3, binds to parameter 4 and is read from offset+3.
         */
        public final static Property FullName = new Property(0, String.class, "fullName", false, "FULL_NAME");
        public final static Property FirstName = new Property(1, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(2, String.class, "lastName", false, "LAST_NAME");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property MobileNumber = new Property(4, String.class, "mobileNumber", false, "MOBILE_NUMBER");
        public final static Property Landline = new Property(5, String.class, "landline", false, "LANDLINE");
        public final static Property AddressOne = new Property(6, String.class, "addressOne", false, "ADDRESS_ONE");
        public final static Property AddressTwo = new Property(7, String.class, "addressTwo", false, "ADDRESS_TWO");
    }


    public CustomerDetail2Dao(DaoConfig config) {
        super(config);
    }
    
    public CustomerDetail2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so calling this on an existing table does nothing rather
        // than raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No _id column is declared, so FULL_NAME is the first column and SQLite's hidden row id
        // is the only thing distinguishing identical rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_DETAIL2\" (" + //
                "\"FULL_NAME\" TEXT," + // 0: fullName
                "\"FIRST_NAME\" TEXT," + // 1: firstName
                "\"LAST_NAME\" TEXT," + // 2: lastName
                "\"EMAIL\" TEXT," + // 3: email
                "\"MOBILE_NUMBER\" TEXT," + // 4: mobileNumber
                "\"LANDLINE\" TEXT," + // 5: landline
                "\"ADDRESS_ONE\" TEXT," + // 6: addressOne
                "\"ADDRESS_TWO\" TEXT);"); // 7: addressTwo
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerDetail2 entity) {
        // Clearing first means each null field below leaves its parameter NULL rather than a value
        // bound for a previous customer on a reused statement.
        stmt.clearBindings();
 
        // Example: a customer with only fullName and email set binds parameters 1 and 4; the other
        // six columns are stored as NULL.
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(1, fullName);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(5, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(6, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(7, addressOne);
        }
 
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(8, addressTwo);
        }
    }

    /**
     * Same eight bindings for the Android SQLiteStatement type; a column added to one overload
     * must be added to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerDetail2 entity) {
        stmt.clearBindings();
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(1, fullName);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(5, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(6, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(7, addressOne);
        }
 
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(8, addressTwo);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null because the table has no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CustomerDetail2 readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, fullName through addressTwo; each isNull check
        // maps a NULL column to a Java null.
        CustomerDetail2 entity = new CustomerDetail2( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fullName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobileNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // landline
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addressOne
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // addressTwo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomerDetail2 entity, int offset) {
        // Overwrites every field of the given instance, setting a field to null where its column
        // is NULL.
        entity.setFullName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFirstName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobileNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLandline(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddressOne(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddressTwo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CustomerDetail2 entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CustomerDetail2 entity) {
        // No field acts as a key, so every entity, including a null one, maps to null.
        return null;
    }

    @Override    
    public boolean hasKey(CustomerDetail2 entity) {
        // False for every entity, even after insert, because updateKeyAfterInsert records nothing.
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
