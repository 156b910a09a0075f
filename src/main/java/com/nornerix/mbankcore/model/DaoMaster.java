/*
 * Ties the greenDAO schema together at version 18. The constructor registers one DAO class per
 * table, createAllTables issues the CREATE TABLE statements for the same 26 tables, and newSession
 * hands the registered configs to a DaoSession. OpenHelper connects this to database opening: when
 * Android finds no database, it calls onCreate, which builds every table. Callers open a Database
 * through an OpenHelper subclass, wrap it in a DaoMaster, then take sessions from it.
 */
package com.nornerix.mbankcore.model;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 18): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper. Raising it makes SQLiteOpenHelper take its upgrade path instead
     * of onCreate on devices that hold a database at an older version.
     */
    public static final int SCHEMA_VERSION = 18;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO's static createTable runs one CREATE TABLE. With ifNotExists false, a table
        // that already exists makes execSQL throw, and the tables listed after it are not created.
        NoticeDetailDao.createTable(db, ifNotExists);
        BankingServiceDao.createTable(db, ifNotExists);
        CustomerDetail2Dao.createTable(db, ifNotExists);
        ShortCodeResponseDao.createTable(db, ifNotExists);
        BannerDetailDao.createTable(db, ifNotExists);
        CardLessBankDao.createTable(db, ifNotExists);
        CityDetailDao.createTable(db, ifNotExists);
        BeneficiaryDetailDao.createTable(db, ifNotExists);
        TokenResponseDao.createTable(db, ifNotExists);
        SmsTokenDetailsDao.createTable(db, ifNotExists);
        ServiceDetailDao.createTable(db, ifNotExists);
        WalletDetailDao.createTable(db, ifNotExists);
        LoginBannerDetailsDao.createTable(db, ifNotExists);
        KhanePaniCounterDao.createTable(db, ifNotExists);
        NeaOfficeDao.createTable(db, ifNotExists);
        BankDetailDao.createTable(db, ifNotExists);
        VerifyResponseDao.createTable(db, ifNotExists);
        DateNtimeDetailDao.createTable(db, ifNotExists);
        AirlinesNationalityDao.createTable(db, ifNotExists);
        AirlinesSectorDao.createTable(db, ifNotExists);
        FooterBannerDetailDao.createTable(db, ifNotExists);
        StateDetailDao.createTable(db, ifNotExists);
        AccountDetailDao.createTable(db, ifNotExists);
        BranchDetailDao.createTable(db, ifNotExists);
        FavrioteAccountModelDao.createTable(db, ifNotExists);
        NeaPaymentModelDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        // The base class keeps db and builds daoConfigMap from each registered class. A DAO left
        // out here is absent from every session even if its table exists.
        super(db, SCHEMA_VERSION);
        registerDaoClass(NoticeDetailDao.class);
        registerDaoClass(BankingServiceDao.class);
        registerDaoClass(CustomerDetail2Dao.class);
        registerDaoClass(ShortCodeResponseDao.class);
        registerDaoClass(BannerDetailDao.class);
        registerDaoClass(CardLessBankDao.class);
        registerDaoClass(CityDetailDao.class);
        registerDaoClass(BeneficiaryDetailDao.class);
        registerDaoClass(TokenResponseDao.class);
        registerDaoClass(SmsTokenDetailsDao.class);
        registerDaoClass(ServiceDetailDao.class);
        registerDaoClass(WalletDetailDao.class);
        registerDaoClass(LoginBannerDetailsDao.class);
        registerDaoClass(KhanePaniCounterDao.class);
        registerDaoClass(NeaOfficeDao.class);
        registerDaoClass(BankDetailDao.class);
        registerDaoClass(VerifyResponseDao.class);
        registerDaoClass(DateNtimeDetailDao.class);
        registerDaoClass(AirlinesNationalityDao.class);
        registerDaoClass(AirlinesSectorDao.class);
        registerDaoClass(FooterBannerDetailDao.class);
        registerDaoClass(StateDetailDao.class);
        registerDaoClass(AccountDetailDao.class);
        registerDaoClass(BranchDetailDao.class);
        registerDaoClass(FavrioteAccountModelDao.class);
        registerDaoClass(NeaPaymentModelDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes the session cache loaded entities by key, so repeated loads of one
        // keyed row return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only for a fresh database, where no table
            // can exist yet.
            createAllTables(db, false);
        }
    }
}
