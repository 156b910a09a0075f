/*
 * Checks, under Robolectric, how the suggestion form validates its fields and posts to a local
 * BankServer, both for a registered user holding a stored token and an mpin and for a new user who
 * must give name and number. Every test clears or fills the token table and sets the mpin before
 * the activity is created, because the screen picks its layout when it opens. Posts are read back
 * from the server's recorded suggestions. A suggestion counts as finished once an alert dialog
 * appears, which awaitSuggestion polls for. The last test holds the server's lock so the reply
 * lands after the screen has been stopped.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SuggestionboxActivityTest {
    private BankServer server;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private SuggestionboxActivity activity;

    @Before
    public void setUp() {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        // Every posted suggestion should carry this client id, as the new-user test checks.
        Constant.CLIENT_ID = "NXB";
        daoSession = MoboScanApplication.getInstance().getDaoSession();
        preferences = new TmkSharedPreferences(MoboScanApplication.getInstance());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void fill(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private CharSequence error(int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private void proceedAndAwaitSuggestion() throws InterruptedException {
        activity.findViewById(R.id.btn_proceed).performClick();
        awaitSuggestion();
    }

    private void awaitSuggestion() throws InterruptedException {
        // Polls at most 400 times at 25 ms, about ten seconds, until any alert dialog exists;
        // idling the main looper lets the post's callback run and show it.
        for (int i = 0; i < 400 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void registeredUserSendsEmailAndDescriptionWithToken() throws Exception {
        daoSession.getTokenResponseDao().deleteAll();
        // The token comes from the server through the app's own NetworkService call, so the stored
        // token has whatever shape the screen expects from a real login.
        daoSession.getTokenResponseDao().insert(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                .getToken("password", "NXB", "nxb-secret", "NXB9841000001", "1234", null, "dev-1").execute().body());
        preferences.setMpin("1234");
        activity = Robolectric.setupActivity(SuggestionboxActivity.class);
        // With a token and mpin present the name and number fields are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.name_number_layout).getVisibility());

        fill(R.id.et_email_id, "sita@mail");
        // One click reports both the malformed email and the empty description, so validation
        // checks every field rather than stopping at the first error.
        activity.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Invalid email type", error(R.id.til_email_id));
        assertEquals("Descriptions field must not be empty", error(R.id.til_descriptions));

        fill(R.id.et_email_id, "sita@mail.example");
        fill(R.id.et_descriptions, "More ATMs in Baneshwor");
        proceedAndAwaitSuggestion();

        assertEquals(1, server.suggestions().size());
        Map<String, String> suggestion = server.suggestions().get(0);
        // No name was typed on this path, yet the server records this one.
        assertEquals("Sita Sharma", suggestion.get("name"));
        assertEquals("sita@mail.example", suggestion.get("email"));
        assertEquals("More ATMs in Baneshwor", suggestion.get("description"));
        assertEquals("Submitted Successfully", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void newUserMustGiveNameAndPostsWithoutToken() throws Exception {
        daoSession.getTokenResponseDao().deleteAll();
        preferences.setMpin("");
        activity = Robolectric.setupActivity(SuggestionboxActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.name_number_layout).getVisibility());

        fill(R.id.et_email_id, "hari@mail.example");
        fill(R.id.et_descriptions, "Open on Saturdays");
        activity.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Please Enter name", error(R.id.til_name));
        // Idling here would run any request that had been started, so an empty suggestion list
        // shows that a missing name blocks the post.
        shadowOf(getMainLooper()).idle();
        assertTrue(server.suggestions().isEmpty());

        fill(R.id.et_name, "Hari KC");
        fill(R.id.et_number, "9851000009");
        proceedAndAwaitSuggestion();

        Map<String, String> suggestion = server.suggestions().get(0);
        assertEquals("Hari KC", suggestion.get("name"));
        assertEquals("9851000009", suggestion.get("number"));
        assertEquals("NXB", suggestion.get("client"));
        // The registered flag is sent as the string false for a user without a token.
        assertEquals("false", suggestion.get("registered"));
    }

    @Test
    public void progressGoesWhenThePostEndsAfterTheScreenIsStopped() throws Exception {
        daoSession.getTokenResponseDao().deleteAll();
        preferences.setMpin("");
        ActivityController<SuggestionboxActivity> controller = Robolectric.buildActivity(SuggestionboxActivity.class).setup();
        activity = controller.get();
        fill(R.id.et_name, "Hari KC");
        fill(R.id.et_number, "9851000009");
        fill(R.id.et_email_id, "hari@mail.example");
        fill(R.id.et_descriptions, "Open on Saturdays");
        synchronized (server) { // the server answers only once the screen is stopped
            activity.findViewById(R.id.btn_proceed).performClick();
            // Pause, save state and stop follow the real lifecycle order, so the reply arrives
            // after state has been saved and the screen is in the background.
            controller.pause().saveInstanceState(new Bundle()).stop();
        }
        // Leaving the synchronized block frees the server to answer; the wait then gives the post
        // up to ten seconds to be recorded.
        awaitSuggestion();
        assertEquals(1, server.suggestions().size());

        controller.start().resume();
        // After restart and resume, idling runs any pending work, such as a deferred dismissal of
        // the progress fragment.
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CustomProgressDialogFragment"));
    }
}
