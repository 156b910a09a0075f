/*
 * Checks DatabaseUpgradeHelper against database files written in older schemas. The first test
 * builds a version-12 file from the current schema minus the five tables that later versions add
 * or change. It then opens the file through a subclass whose onUpgrade wraps the database to
 * record each statement, asserts the exact migrations and their order, and checks that old rows
 * survive with new columns null while new tables accept rows. The second test starts from a
 * version-2 file with three hand-written tables. There, opening must succeed and the inserted
 * entities must be able to use every current column.
 */
package com.nornerix.mbankcore.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.CardLessBank;
import com.nornerix.mbankcore.model.DaoMaster;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.notice.NoticeDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeHelperTest {

    @Test
    public void upgradeFromVersion12RunsTheLaterMigrationsInOrderAndKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The schema as it stood at version 12: no login banners, banking services or NEA
        // payments yet, notices without IMAGE, card-less banks without FEE.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old-db"), null);
        // On an empty file with ifNotExists false, this creates every table in its current form;
        // the drops and creates below then roll back only the tables that changed after version
        // 12.
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        for (String table : new String[]{"LOGIN_BANNER_DETAIL", "BANKING_SERVICE", "NEA_PAYMENT_MODEL", "NOTICE_DETAIL", "CARD_LESS_BANK"}) {
            old.execSQL("DROP TABLE \"" + table + "\"");
        }
        old.execSQL("CREATE TABLE \"NOTICE_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DESCRIPTION\" TEXT,\"TITLE\" TEXT,"
                + "\"CREATED\" TEXT,\"VIEWED\" INTEGER,\"CHANNEL\" TEXT,\"VIEWED_LOCALLY\" INTEGER,\"CLIEN_CODE\" TEXT);");
        old.execSQL("CREATE TABLE \"CARD_LESS_BANK\" (\"_id\" INTEGER PRIMARY KEY ,\"NAME\" TEXT);");
        old.execSQL("INSERT INTO NOTICE_DETAIL (_id, TITLE, CHANNEL) VALUES (?, ?, ?)", new Object[]{5, "Holiday", "app"});
        old.execSQL("INSERT INTO CARD_LESS_BANK (_id, NAME) VALUES (?, ?)", new Object[]{3, "Cash Bank"});
        // RECENTSERVICE already exists here because SERVICE_DETAIL keeps its current form; the row
        // is read back after the upgrade.
        old.execSQL("INSERT INTO SERVICE_DETAIL (_id, SERVICE, FAVOURITE, RECENTSERVICE) VALUES (?, ?, ?, ?)", new Object[]{9, "Data Pack", 1, 1});
        // Setting user_version to 12 makes the open helper call onUpgrade with 12 as the old
        // version.
        old.setVersion(12);
        old.close();

        final List<String> statements = new ArrayList<>();
        // Only statements passed to execSQL(String) are recorded, and getWritableDb at the end of
        // the expression opens the file and runs the upgrade.
        Database db = new DatabaseUpgradeHelper(context, "old-db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                super.onUpgrade(new StandardDatabase((SQLiteDatabase) db.getRawDatabase()) {
                    @Override
                    public void execSQL(String sql) {
                        // Cuts everything from the first whitespace followed by "(" and removes
                        // quotes, so a CREATE TABLE IF NOT EXISTS "LOGIN_BANNER_DETAIL" ("_id" ...
                        // statement becomes CREATE TABLE IF NOT EXISTS LOGIN_BANNER_DETAIL. ALTER
                        // statements contain no " (" and keep their trailing semicolon.
                        statements.add(sql.replaceAll("\\s+\\(.*", "").replace("\"", ""));
                        super.execSQL(sql);
                    }
                }, oldVersion, newVersion);
            }
        }.getWritableDb();

        // Equality on the list means each migration after version 12 ran exactly once and in this
        // order.
        assertEquals(Arrays.asList(
                "CREATE TABLE IF NOT EXISTS LOGIN_BANNER_DETAIL",
                "ALTER TABLE CARD_LESS_BANK ADD COLUMN FEE REAL;",
                "ALTER TABLE NOTICE_DETAIL ADD COLUMN IMAGE TEXT;",
                "CREATE TABLE IF NOT EXISTS BANKING_SERVICE",
                "CREATE TABLE IF NOT EXISTS NEA_PAYMENT_MODEL"), statements);

        DaoSession session = new DaoMaster(db).newSession();
        NoticeDetail notice = session.getNoticeDetailDao().load(5L);
        assertEquals("Holiday", notice.getTitle());
        assertEquals("app", notice.getChannel());
        // The column added by the upgrade reads back as null for a row that existed before it.
        assertNull(notice.getImage());
        CardLessBank bank = session.getCardLessBankDao().load(3L);
        assertEquals("Cash Bank", bank.getName());
        assertNull(bank.getFee());
        ServiceDetail service = session.getServiceDetailDao().load(9L);
        assertEquals("Data Pack", service.getService());
        assertEquals(true, service.getRecentservice());
        session.getLoginBannerDetailsDao().insert(new LoginBannerDetails(1, "login.png"));
        session.getBankingServiceDao().insert(new BankingService(null, "Loan", "loan_payment", "loan.png", "Active", true));
        // Both new tables, created by the upgrade, accept and count inserts.
        assertEquals(1, session.getBankingServiceDao().count());
        assertEquals(1, session.getLoginBannerDetailsDao().count());
        db.close();
    }

    @Test
    public void upgradeFromVersion2AddsEveryColumnOnce() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v2-db"), null);
        old.execSQL("CREATE TABLE \"NOTICE_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DESCRIPTION\" TEXT,\"TITLE\" TEXT,"
                + "\"CREATED\" TEXT,\"VIEWED\" INTEGER,\"VIEWED_LOCALLY\" INTEGER,\"CLIEN_CODE\" TEXT);");
        old.execSQL("CREATE TABLE \"CARD_LESS_BANK\" (\"_id\" INTEGER PRIMARY KEY ,\"NAME\" TEXT);");
        old.execSQL("CREATE TABLE \"SERVICE_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"UNIQUE_IDENTIFIER\" TEXT,\"SERVICE\" TEXT,"
                + "\"LABEL_NAME\" TEXT,\"LABEL_MAX_LENGTH\" TEXT,\"LABEL_MIN_LENGTH\" TEXT,\"LABEL_PREFIX\" TEXT,"
                + "\"INSTRUCTIONS\" TEXT,\"ICON\" TEXT,\"FAVOURITE\" INTEGER NOT NULL );");
        old.execSQL("INSERT INTO CARD_LESS_BANK (_id, NAME) VALUES (?, ?)", new Object[]{3, "Cash Bank"});
        old.setVersion(2);
        old.close();

        Database db = new DatabaseUpgradeHelper(context, "v2-db").getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();
        // Inserting full entities writes every current column, FEE and IMAGE included, so a column
        // still missing after the upgrade would make these inserts fail.
        session.getCardLessBankDao().insert(new CardLessBank(4L, "Fee Bank", 12.5));
        session.getNoticeDetailDao().insert(new NoticeDetail(1, "d", "t", "c", false, "i.png", "app", false, "cc"));
        assertEquals(12.5, session.getCardLessBankDao().load(4L).getFee(), 0);
        assertEquals("Cash Bank", session.getCardLessBankDao().load(3L).getName());
        assertEquals("i.png", session.getNoticeDetailDao().load(1L).getImage());
        db.close();
    }
}
