/*
 * Persists ServiceDetail objects in a table keyed by a primitive long _id, with eight text columns
 * and two flag columns. bindValues always binds the id and the favourite flag. It binds each text
 * field and the recent-service flag only when they are non-null. readEntity reads the columns back
 * in the same order and turns stored integers into booleans. Because the key is a primitive, every
 * entity counts as keyed: updateKeyAfterInsert stores SQLite's row id in it, and hasKey is
 * unsupported.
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
 * DAO for table "SERVICE_DETAIL".
*/
public class ServiceDetailDao extends AbstractDao<ServiceDetail, Long> {

    public static final String TABLENAME = "SERVICE_DETAIL";

    /**
     * Properties of entity ServiceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primitive long, so the id is never null and maps to a NOT NULL column. Ordinals 0 to 10
         * match the createTable columns and the cursor offsets, and each bind index is one higher.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property UniqueIdentifier = new Property(1, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        public final static Property Service = new Property(2, String.class, "service", false, "SERVICE");
        public final static Property LabelName = new Property(3, String.class, "labelName", false, "LABEL_NAME");
        /**
         * The length limits are kept as text, not numbers, and are stored and read back unchanged.
         */
        public final static Property LabelMaxLength = new Property(4, String.class, "labelMaxLength", false, "LABEL_MAX_LENGTH");
        public final static Property LabelMinLength = new Property(5, String.class, "labelMinLength", false, "LABEL_MIN_LENGTH");
        public final static Property LabelPrefix = new Property(6, String.class, "labelPrefix", false, "LABEL_PREFIX");
        public final static Property Instructions = new Property(7, String.class, "instructions", false, "INSTRUCTIONS");
        public final static Property Icon = new Property(8, String.class, "icon", false, "ICON");
        /**
         * favourite is a primitive boolean and is always written. recentservice is a Boolean and
         * may be null, which gives it three states.
         */
        public final static Property Favourite = new Property(9, boolean.class, "favourite", false, "FAVOURITE");
        public final static Property Recentservice = new Property(10, Boolean.class, "recentservice", false, "RECENTSERVICE");
    }


    public ServiceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call a no-op on an existing table; without it, execSQL fails
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FAVOURITE is NOT NULL and RECENTSERVICE is nullable, matching the primitive boolean and
        // the Boolean fields; both hold 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 1: uniqueIdentifier
                "\"SERVICE\" TEXT," + // 2: service
                "\"LABEL_NAME\" TEXT," + // 3: labelName
                "\"LABEL_MAX_LENGTH\" TEXT," + // 4: labelMaxLength
                "\"LABEL_MIN_LENGTH\" TEXT," + // 5: labelMinLength
                "\"LABEL_PREFIX\" TEXT," + // 6: labelPrefix
                "\"INSTRUCTIONS\" TEXT," + // 7: instructions
                "\"ICON\" TEXT," + // 8: icon
                "\"FAVOURITE\" INTEGER NOT NULL ," + // 9: favourite
                "\"RECENTSERVICE\" INTEGER);"); // 10: recentservice
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceDetail entity) {
        // Clearing first makes every skipped null field bind as NULL, instead of keeping a value
        // from an earlier entity on a reused statement.
        stmt.clearBindings();
        // The id is always bound. A new entity left at the default 0 is therefore inserted with
        // _id 0, and a second such plain insert hits the same key.
        stmt.bindLong(1, entity.getId());
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(3, service);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(4, labelName);
        }
 
        String labelMaxLength = entity.getLabelMaxLength();
        if (labelMaxLength != null) {
            stmt.bindString(5, labelMaxLength);
        }
 
        String labelMinLength = entity.getLabelMinLength();
        if (labelMinLength != null) {
            stmt.bindString(6, labelMinLength);
        }
 
        String labelPrefix = entity.getLabelPrefix();
        if (labelPrefix != null) {
            stmt.bindString(7, labelPrefix);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(8, instructions);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(9, icon);
        }
        // Booleans are stored as integers; for example, favourite true binds 1 at index 10.
        stmt.bindLong(10, entity.getFavourite() ? 1L: 0L);
 
        // A null recentservice is left unbound so the column stays NULL, which readEntity turns
        // back into null rather than false.
        Boolean recentservice = entity.getRecentservice();
        if (recentservice != null) {
            stmt.bindLong(11, recentservice ? 1L: 0L);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; the two must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(3, service);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(4, labelName);
        }
 
        String labelMaxLength = entity.getLabelMaxLength();
        if (labelMaxLength != null) {
            stmt.bindString(5, labelMaxLength);
        }
 
        String labelMinLength = entity.getLabelMinLength();
        if (labelMinLength != null) {
            stmt.bindString(6, labelMinLength);
        }
 
        String labelPrefix = entity.getLabelPrefix();
        if (labelPrefix != null) {
            stmt.bindString(7, labelPrefix);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(8, instructions);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(9, icon);
        }
        stmt.bindLong(10, entity.getFavourite() ? 1L: 0L);
 
        Boolean recentservice = entity.getRecentservice();
        if (recentservice != null) {
            stmt.bindLong(11, recentservice ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is NOT NULL, so the key is read without an isNull check.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ServiceDetail readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row that starts at offset. Text columns pass through
        // isNull, so NULL stays null. favourite is true for any nonzero value. recentservice is
        // null for NULL and otherwise true for nonzero, so a stored 0 reads back as false.
        ServiceDetail entity = new ServiceDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // service
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // labelName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // labelMaxLength
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // labelMinLength
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // labelPrefix
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // instructions
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // icon
            cursor.getShort(offset + 9) != 0, // favourite
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // recentservice
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ServiceDetail entity, int offset) {
        // Overwrites every field of the given instance from the row, using the same null and flag
        // rules as the overload that constructs a new entity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUniqueIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setService(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabelName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLabelMaxLength(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabelMinLength(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabelPrefix(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInstructions(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIcon(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFavourite(cursor.getShort(offset + 9) != 0);
        entity.setRecentservice(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ServiceDetail entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the row id equals the inserted id, so an entity
        // inserted with id 42 gets 42 back. The value is both set on the entity and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ServiceDetail entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ServiceDetail entity) {
        // A primitive id is always present, so it cannot show whether an entity has a key, and the
        // call throws instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
