/*
 * Exercises the bank list store under Robolectric. The first test replays a clear-then-insert
 * cycle twice and reads through fresh instances to check that only the last batch survives, in
 * insertion order, and that a final clear empties the list. The second test checks that
 * ifsamevaluealreadyexists overwrites a row whose clientId is already stored rather than adding
 * another row.
 */
package com.nornerix.mbankcore.login.global_login.getbanks_database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;


import com.nornerix.mbankcore.login.global_login.global_login_model.Detail;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetBanksDatabaseTest {

    @Test
    public void loginReplacesTheStoredBanksAndListsThem() {
        Context context = RuntimeEnvironment.getApplication();
        // As LoginModel.getBanks does on each server reply: clear, then insert each bank.
        GetBanksDatabase database = new GetBanksDatabase(context);
        database.deleteBanks();
        database.insertBanks("c1", "s1", "First Bank");
        database.insertBanks("c2", "s2", "Second Bank");
        // This second clear is what drops c1 and c2; without it the list read below would hold
        // four rows and the size check would fail.
        database.deleteBanks();
        database.insertBanks("c3", "s3", "Third Bank");
        database.insertBanks("c4", "s4", "Fourth Bank");

        // As LoginFragment and SwitchBankActivity read them, through a new instance.
        ArrayList<Detail> banks = new GetBanksDatabase(context).getBanksList();
        assertEquals(2, banks.size());
        assertEquals("c3", banks.get(0).getClientId());
        assertEquals("s3", banks.get(0).getClientSecret());
        assertEquals("Third Bank", banks.get(0).getBank());
        assertEquals("Fourth Bank", banks.get(1).getBank());

        new GetBanksDatabase(context).deleteBanks();
        assertTrue(new GetBanksDatabase(context).getBanksList().isEmpty());
    }

    @Test
    public void aBankAlreadyStoredIsUpdatedNotAddedAgain() {
        GetBanksDatabase database = new GetBanksDatabase(RuntimeEnvironment.getApplication());
        database.deleteBanks();
        ContentValues values = new ContentValues();
        values.put("clientId", "c1");
        values.put("clientSecret", "s1");
        values.put("bank", "First Bank");
        database.ifsamevaluealreadyexists(values);
        // The clientId stays c1 and only the secret changes, so the second call must find the
        // existing row and overwrite it, leaving one row that holds s2.
        values.put("clientSecret", "s2");
        database.ifsamevaluealreadyexists(values);
        ArrayList<Detail> banks = database.getBanksList();
        assertEquals(1, banks.size());
        assertEquals("s2", banks.get(0).getClientSecret());
    }
}
