/*
 * Keeps a local SQLite table named GetBanks, one row per bank, holding its client id, client
 * secret and bank name; rows are read back as Detail objects. The constructor issues the CREATE
 * TABLE if not exists statement itself, so the table is guaranteed to exist once an instance is
 * built, while onCreate and onUpgrade do nothing. Rows are written by insertBanks, by an
 * insert-or-update keyed on the bank name, or by Id. Two methods clear the table, and getBanksList
 * returns every row.
 */
package com.nornerix.mbankcore.login.global_login.getbanks_database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.nornerix.mbankcore.login.global_login.global_login_model.Detail;

import java.util.ArrayList;

public class GetBanksDatabase extends SQLiteOpenHelper {

    private Context mContext;
    static String name = "GetBanks";
    static int version = 1;


    /**
     * Only Id is constrained; the other columns are nullable text with no uniqueness, so
     * insertBanks can store the same bank more than once.
     */
    private String create_new_table =


            "CREATE TABLE if not exists GetBanks (\n" +
                    "\t\"Id\"\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "\t\"clientId\"\tTEXT,\n" +
                    "\t\"clientSecret\"\tTEXT,\n" +
                    "\t\"bank\"\tTEXT\n" +
                    ");";


    public GetBanksDatabase(Context context) {
        super(context, name, null, version);
        mContext = context;
        // Running the DDL here, rather than in onCreate, also covers a database file that already
        // exists at version 1 but lacks the table.
        getWritableDatabase().execSQL(create_new_table);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public void insertBanks(String clientId, String clientSecret, String bank) {

        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("clientId", clientId);
        values.put("clientSecret", clientSecret);
        values.put("bank", bank);

        try {

            // SQLiteDatabase.insert reports most failures by returning -1 rather than throwing,
            // and that value is not read here.
            db.insert("GetBanks", null, values);
        } catch (SQLiteException s) {

            Log.i("Error_response", "Found some error");
            s.printStackTrace();

        } catch (Exception e) {

        } finally {

            // The connection is closed after every insert; later getWritableDatabase calls reopen
            // it.
            db.close();

        }
    }


    /**
     * Insert-or-update by bank name: if any row has the same bank, every such row gets the given
     * values and a long toast is shown; otherwise a new row is inserted. values must carry a
     * "bank" entry to match on.
     */
    public void ifsamevaluealreadyexists(ContentValues values) {

        Cursor cursor;

        cursor = getReadableDatabase().rawQuery("select * from GetBanks where bank=?", new String[]{values.getAsString("bank")});

        if (cursor.getCount() != 0) {

            getWritableDatabase().update("GetBanks", values, "bank= ?", new String[]{values.getAsString("bank")});
            Toast.makeText(mContext, "Same item already exists, Updating " + values.getAsString("bank") + " quantity as " + values.getAsString("Quantity"), Toast.LENGTH_LONG).show();

        } else {

            // The empty nullColumnHack only matters when values is empty.
            getWritableDatabase().insert("GetBanks", "", values);
        }
    }


    /**
     * Id is passed as text and compared with the INTEGER key; SQLite's type affinity lets "5"
     * match row 5, and an unknown Id simply updates nothing.
     */
    public void updateBanks(ContentValues values, String Id) {

        getWritableDatabase().update("GetBanks", values, "Id=?", new String[]{Id});

    }

    public void deleteBanks() {

        SQLiteDatabase db = getWritableDatabase();
        // Autoincrement ids start at 1, so "Id > 0" removes every row, the same effect as
        // delete_table, but this method also closes the connection.
        db.execSQL("DELETE FROM GetBanks where Id > 0");

        db.close();
    }

    public void delete_table() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + "GetBanks");
    }


    public ArrayList<Detail> getBanksList() {

        ArrayList<Detail> listofitems = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();

        // No ORDER BY, so the list follows whatever row order SQLite returns.
        Cursor cursor = db.rawQuery("select * from GetBanks", null);

        if (cursor != null && cursor.getCount() > 0) {

            cursor.moveToFirst();

            // The cursor is moved to the first row before the loop and advanced once per pass, so
            // count passes visit each row exactly once.
            for (int i = 0; i < cursor.getCount(); i++) {

                Detail banks = new Detail();

                banks.setClientId(cursor.getString(cursor.getColumnIndex("clientId")));

                banks.setClientSecret(cursor.getString(cursor.getColumnIndex("clientSecret")));

                banks.setBank(cursor.getString(cursor.getColumnIndex("bank")));

                listofitems.add(banks);

                cursor.moveToNext();


            }
        }
        cursor.close();
        return listofitems;

    }

}
