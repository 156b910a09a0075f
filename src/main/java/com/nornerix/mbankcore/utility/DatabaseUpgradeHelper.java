/*
 * Upgrades an existing greenDAO-managed SQLite database by applying schema steps in ascending
 * version order. Each step is a small Migration object that reports its target version and runs
 * SQL, or a generated DAO's table creation, against the database. getMigrations builds and sorts
 * the list on each call. onUpgrade runs every step whose version is above the stored old version,
 * so a device several versions behind gets all the intermediate changes in one pass. Steps that
 * create tables use IF NOT EXISTS and can run again harmlessly; the ALTER TABLE steps cannot.
 */
package com.nornerix.mbankcore.utility;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.model.BankingServiceDao;
import com.nornerix.mbankcore.model.CardLessBankDao;
import com.nornerix.mbankcore.model.DaoMaster;
import com.nornerix.mbankcore.model.NeaPaymentModelDao;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.ServiceDetailDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {


    /**
     * name is the database file name handed to the greenDAO helper, which opens or creates that
     * file.
     */
    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);

    }

    /**
     * Every Migration must be added here to take effect. The list is rebuilt on each call and then
     * sorted, so the add order does not matter; for example, V10 and V11 run as 10 then 11 even
     * though their classes appear in the opposite order below.
     */
    private List<Migration> getMigrations() {
        List<Migration> migrations = new ArrayList<>();
        migrations.add(new MigrationV3());
        migrations.add(new MigrationV4());
        migrations.add(new MigrationV5());
        migrations.add(new MigrationV6());
        migrations.add(new MigrationV7());
        migrations.add(new MigrationV8());
        migrations.add(new MigrationV9());
        migrations.add(new MigrationV10());
        migrations.add(new MigrationV11());
        migrations.add(new MigrationV12());
        migrations.add(new MigrationV13());
        migrations.add(new MigrationV15());
        migrations.add(new MigrationV16());
        migrations.add(new MigrationV18());

        Collections.sort(migrations, new Comparator<Migration>() {
            @Override
            public int compare(Migration m1, Migration m2) {
                // Compares the Integer versions numerically; Collections.sort is stable, so two
                // steps with equal versions would keep their add order.
                return m1.getVersion().compareTo(m2.getVersion());
            }
        });

        return migrations;
    }


    /**
     * newVersion is not consulted: every registered step above oldVersion runs. With oldVersion
     * 12, the checks pass for 13, 15, 17 and 18, so V13, V15, V16 and V18 run in that order, and
     * versions 3 through 12 are skipped.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        for (Migration migration : getMigrations()) {
            // The strict less-than skips a step equal to oldVersion, because a database already at
            // that version has that step's schema.
            if (oldVersion < migration.getVersion()) {
                migration.runMigration(db);
            }

        }
    }

    /**
     * getVersion is the schema version a step brings the database to, and runMigration applies
     * that change to the open database passed in by onUpgrade.
     */
    private interface Migration {
        public Integer getVersion();

        public void runMigration(Database db);
    }


    private static class MigrationV3 implements Migration {

        @Override
        public Integer getVersion() {
            return 3;
        }

        @Override
        public void runMigration(Database db) {

            // Logs the step's version under a fixed tag before its statements run.
            Log.i("DATABASE UPGRADE HELPER", "runMigration: " + getVersion());

            // OFFICE_CODE is UNIQUE, so inserting a second row with the same code fails under
            // SQLite's default conflict handling.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"NEA_OFFICE\" (\"STATUS\" TEXT,\"OFFICE_CODE\" TEXT UNIQUE ,\"OFFICE\" TEXT);");

            db.execSQL("CREATE TABLE IF NOT EXISTS \"SHORT_CODE_RESPONSE\" (\"STATUS\" TEXT,\"CODE\" TEXT,\"MESSAGE\" TEXT,\"DETAILS\" TEXT);");

            // The column name comes from the generated DAO property, which keeps it in step with
            // the entity. SQLite rejects ADD COLUMN when the column already exists, so this step
            // must not run twice against the same table.
            db.execSQL("ALTER TABLE NOTICE_DETAIL ADD COLUMN " + NoticeDetailDao.Properties.Channel.columnName + " TEXT;");
        }
    }

    private static class MigrationV4 implements Migration {

        @Override
        public Integer getVersion() {
            return 4;
        }

        @Override
        public void runMigration(Database db) {

            // NATIONALITY_NAME and SECTOR_CODE are NOT NULL, so rows that lack them are rejected.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"AIRLINES_NATIONALITY\" (\"NATIONALITY_NAME\" TEXT NOT NULL ,\"NATIONALITY_CODE\" TEXT);");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"AIRLINES_SECTOR\" (\"SECTOR_CODE\" TEXT NOT NULL ,\"SECTOR_NAME\" TEXT);");

        }
    }

    private static class MigrationV5 implements Migration {

        @Override
        public Integer getVersion() {
            return 5;
        }

        @Override
        public void runMigration(Database db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"KHANE_PANI_COUNTER\" (\"NAME\" TEXT,\"VALUE\" TEXT);");
        }
    }

    private static class MigrationV6 implements Migration {

        @Override
        public Integer getVersion() {
            return 6;
        }

        @Override
        public void runMigration(Database db) {
            db.execSQL("CREATE TABLE  IF NOT EXISTS \"SMS_TOKEN_DETAILS\" (\"TOKEN\" TEXT,\"CLIENT\" TEXT);");
        }
    }

    private static class MigrationV7 implements Migration {

        @Override
        public Integer getVersion() {
            return 7;
        }

        @Override
        public void runMigration(Database db) {
            // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so inserting null for _id gets
            // a new id assigned.
            db.execSQL("CREATE TABLE  IF NOT EXISTS \"BANNER_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"IMAGE\" TEXT);");
        }
    }

    private static class MigrationV8 implements Migration {
        @Override
        public Integer getVersion() {
            return 8;
        }

        @Override
        public void runMigration(Database db) {
            db.execSQL("CREATE TABLE  IF NOT EXISTS \"DATE_NTIME_DETAIL\" (\"ID\" INTEGER,\"DATE\" TEXT" +
                    ");");
        }
    }

    private static class MigrationV9 implements Migration {

        @Override
        public Integer getVersion() {
            return 9;
        }

        @Override
        public void runMigration(Database db) {
            db.execSQL("CREATE TABLE  IF NOT EXISTS \"WALLET_DETAIL\" (\"ID\" INTEGER,\"NAME\" TEXT," +
                    "\"DESC_ONE_FIELD_NAME\" TEXT,\"DESC_ONE_FIELD_TYPE\" TEXT,\"DESC_ONE_FIXED_LENGTH\" INTEGER,\"DESC_ONE_MIN_LENGTH\" INTEGER,\"DESC_ONE_MAX_LENGTH\" INTEGER," +
                    "\"DESC_TWO_FIELD_NAME\" TEXT,\"DESC_TWO_FIELD_TYPE\" TEXT,\"DESC_TWO_FIXED_LENGTH\" INTEGER,\"DESC_TWO_LENGTH\" INTEGER,\"ICON\" TEXT);");

        }
    }

    private class MigrationV11 implements Migration {

        @Override
        public Integer getVersion() {
            return 11;
        }

        @Override
        public void runMigration(Database db) {

            db.execSQL("CREATE TABLE IF NOT EXISTS \"FOOTER_BANNER_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"IMAGE\" TEXT);");

        }
    }


    private class MigrationV10 implements Migration {

        @Override
        public Integer getVersion() {
            return 10;
        }

        @Override
        public void runMigration(Database db) {

            // CATEGORY_ID and FAVOURITE are NOT NULL with no default, so every insert must supply
            // both.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"RECENT_SERVICE_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                    "\"URL\" TEXT,\"MERCHANT\" TEXT,\"UNIQUE_IDENTIFIER\" TEXT,\"SERVICE\" TEXT,\"STATUS\" TEXT," +
                    "\"LABEL_NAME\" TEXT,\"LABEL_MAX_LENGTH\" TEXT,\"LABEL_MIN_LENGTH\" TEXT,\"LABEL_SAMPLE\" TEXT,\"LABEL_PREFIX\" TEXT," +
                    "\"INSTRUCTIONS\" TEXT,\"PRICE_INPUT\" INTEGER,\"PRICE_RANGE\" TEXT,\"NOTIFICATION_URL\" TEXT,\"MIN_VALUE\" TEXT," +
                    "\"MAX_VALUE\" TEXT,\"ICON\" TEXT,\"CATEGORY_ID\" INTEGER NOT NULL ,\"SERVICE_CATEGORY_NAME\" TEXT,\"FAVOURITE\" INTEGER NOT NULL );");

        }
    }

    private class MigrationV12 implements Migration {

        @Override
        public Integer getVersion() {
            return 12;
        }

        @Override
        public void runMigration(Database db) {

            db.execSQL("ALTER TABLE SERVICE_DETAIL ADD COLUMN " + ServiceDetailDao.Properties.Recentservice.columnName + " INTEGER;");

        }
    }

    private class MigrationV13 implements Migration {

        @Override
        public Integer getVersion() {
            return 13;
        }

        @Override
        public void runMigration(Database db) {

            db.execSQL("CREATE TABLE IF NOT EXISTS \"LOGIN_BANNER_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"IMAGE\" TEXT);");

        }
    }

    private class MigrationV15 implements Migration {

        @Override
        public Integer getVersion() {
            return 15;
        }

        @Override
        public void runMigration(Database db) {

            // Fee is added as REAL, SQLite's floating-point storage class; rows already in the
            // table get null in the new column.
            db.execSQL("ALTER TABLE CARD_LESS_BANK ADD COLUMN " + CardLessBankDao.Properties.Fee.columnName + " REAL;");

        }
    }

    private class MigrationV16 implements Migration {

        /**
         * Returns 17, not 16, so this step runs whenever oldVersion is below 17 and is ordered
         * after V15 and before V18.
         */
        @Override
        public Integer getVersion() {
            return 17;
        }

        @Override
        public void runMigration(Database db) {

            db.execSQL("ALTER TABLE NOTICE_DETAIL ADD COLUMN " + NoticeDetailDao.Properties.Image.columnName + " TEXT;");

        }
    }

    private class MigrationV18 implements Migration {

        @Override
        public Integer getVersion() {
            return 18;
        }

        @Override
        public void runMigration(Database db) {

            // Passing true makes each generated createTable use IF NOT EXISTS, so the step is
            // harmless on a database that already has these tables. The column layout comes from
            // the DAO classes rather than from SQL written here.
            BankingServiceDao.createTable(db,true);
            NeaPaymentModelDao.createTable(db,true);

        }
    }
}
