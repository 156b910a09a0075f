/*
 * Checks, under Robolectric, that the bank contact screen fills in details fetched from a local
 * BankServer, caches them in TmkSharedPreferences and falls back to that cache and then to the app
 * name, and that the rows on both contact screens start the expected intents. Each test starts a
 * fresh server and points Constant.BaseURL at it before any screen opens, and stops it afterwards.
 * Screens that load over the network are opened through openBankContact, which waits for the bank
 * name to appear. Clicks go through click, which hands back the intent the row started.
 */
package com.nornerix.mbankcore.navigation.contactus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
    private BankServer server;
    private TmkSharedPreferences preferences;

    @Before
    public void setUp() {
        // A new server per test keeps replies from one test from leaking into the next; BaseURL is
        // a static field, so it must be set before the activity builds its request.
        server = BankServer.start();
        Constant.BaseURL = server.url();
        preferences = new TmkSharedPreferences(MoboScanApplication.getInstance());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BankContactActivity openBankContact() throws InterruptedException {
        BankContactActivity activity = Robolectric.setupActivity(BankContactActivity.class);
        // Polls at most 400 times at 25 ms, about ten seconds, stopping as soon as the bank name
        // is non-empty; it returns without failing on timeout, so a slow load shows up as a failed
        // assertion in the caller.
        for (int i = 0; i < 400 && text(activity, R.id.bankName).isEmpty(); i++) {
            Thread.sleep(25);
            // Running the main looper delivers any response callbacks posted by the network
            // thread, which would otherwise never update the views.
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, so callers that read its action or data
        // would throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bankContactShowsServerDetailsCachesThemAndStartsEachIntent() throws Exception {
        // The assertions below expect the details the server returns for this client id.
        Constant.CLIENT_ID = "NXB";
        BankContactActivity activity = openBankContact();
        assertEquals("Contact Us", activity.getSupportActionBar().getTitle());
        assertEquals("Nornerix Bank", text(activity, R.id.bankName));
        assertEquals("Durbar Marg, Kathmandu", text(activity, R.id.tvaddress));
        assertTrue(preferences.getBankDetails().contains("care@nornerix.example"));

        Intent dial = click(activity, R.id.phonelayout);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01-4400100", dial.getData().toString());
        Intent mail = click(activity, R.id.emaillayout);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:care@nornerix.example", mail.getData().toString());
        // Facebook and address rows are only checked for their data URI, not their action.
        assertEquals("https://facebook.com/nornerixbank", click(activity, R.id.facebooklayout).getData().toString());
        assertEquals("http://maps.google.com/maps", click(activity, R.id.addresslayout).getData().toString());
    }

    @Test
    public void bankContactFallsBackToCachedCopyThenToAppName() throws Exception {
        Constant.CLIENT_ID = "HML";
        // Opening once with a known client caches that client's details; the screen itself is
        // discarded.
        openBankContact();
        // An unknown client makes the server fail: the copy cached above shows, with the
        // Facebook row falling back to the home page.
        Constant.CLIENT_ID = "NONE";
        BankContactActivity activity = openBankContact();
        assertEquals("Himal Bank", text(activity, R.id.bankName));
        assertEquals("061-520200", text(activity, R.id.tvphone));
        assertEquals("http://www.facebook.com", text(activity, R.id.tvfacebook));

        // Clearing the cache leaves the failing request nothing to fall back on, so the app name
        // is shown instead.
        preferences.setBankDetails(null);
        activity = openBankContact();
        assertEquals(activity.getString(R.string.app_name), text(activity, R.id.bankName));
    }

    @Test
    public void contactUsRowsStartTheirFixedIntents() {
        // No wait is needed here because every value this screen shows is fixed and present right
        // after setup.
        ContactUsActivity activity = Robolectric.setupActivity(ContactUsActivity.class);
        assertEquals("Contact mBank", activity.getSupportActionBar().getTitle());
        Intent dial = click(activity, R.id.phonelayout);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part strips the tel: prefix, so the dialled number must match the
        // displayed phone text exactly.
        assertEquals(text(activity, R.id.tvphone), dial.getData().getSchemeSpecificPart());
        assertEquals("mailto:contact@company.example", click(activity, R.id.emaillayout).getData().toString());
        assertEquals("http://www.facebook.com/ExampleCompany/", click(activity, R.id.facebooklayout).getData().toString());
        assertEquals("http://maps.google.com/maps?q=27.698751,85.283352(Example Company Pvt. Ltd.)&iwloc=A&hl=es",
                click(activity, R.id.addresslayout).getData().toString());
        assertEquals("http://www.company.example/", click(activity, R.id.WebLayout).getData().toString());
    }
}
