/*
 * Checks the splash screen against a local BankServer. When the server is up it loads states,
 * cities and banks into the DaoSession, keeps a random id across starts and opens login. When the
 * server is down it stops on an unreachable status, unless a VerifyResponse is stored, in which
 * case it opens login in SMS mode. startAndWait drives the main looper until the screen either
 * starts another activity or shows a given status, and fails after about ten seconds.
 */
package com.nornerix.mbankcore.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.VerifyResponse;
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
public class SplashActivityTest {
    private BankServer server;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;

    @Before
    public void setUp() {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        // Constant fields are static and survive between tests in the same process, so this flag
        // is fixed here before each screen starts.
        Constant.IS_GOODWILL = false;
        daoSession = MoboScanApplication.getInstance().getDaoSession();
        preferences = new TmkSharedPreferences(MoboScanApplication.getInstance());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent startAndWait(SplashActivity activity, int statusText) throws InterruptedException {
        TextView status = activity.findViewById(R.id.tvSplashStatus);
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Returns the started intent, or null when the status text matched first; the intent
            // is checked before the status on every pass.
            if (next != null || status.getText().toString().equals(activity.getString(statusText))) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the splash screen did not move on");
    }

    @Test
    public void serverUpLoadsReferenceDataAndOpensLogin() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Passing the unreachable status means a server failure ends the wait at once, with next
        // left null, instead of running to the timeout.
        Intent next = startAndWait(activity, R.string.server_unreachable);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Counts of two states, three cities and two banks come from the server's reference data.
        assertEquals(2, daoSession.getStateDetailDao().count());
        assertEquals(3, daoSession.getCityDetailDao().count());
        assertEquals(2, daoSession.getBankDetailDao().count());
        assertFalse(preferences.isSmsMode());
        String id = preferences.getRandomUniqueID();
        assertFalse(id.isEmpty());
        // A second start keeps the id; waiting for it leaves no reply in flight for the next test.
        startAndWait(Robolectric.buildActivity(SplashActivity.class).setup().get(), R.string.server_unreachable);
        // The id survives the second start unchanged.
        assertEquals(id, preferences.getRandomUniqueID());
    }

    @Test
    public void serverDownStopsUnlessTheDeviceWasVerified() throws Exception {
        // Stopping the server before the screen opens makes the first request fail.
        server.stop();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no verified device nothing is started and the status stays on screen.
        assertNull(startAndWait(activity, R.string.server_unreachable));
        assertEquals(activity.getString(R.string.server_unreachable),
                ((TextView) activity.findViewById(R.id.tvSplashStatus)).getText().toString());

        VerifyResponse verified = new VerifyResponse();
        verified.setDetails("device-token");
        // A stored verification record lets the screen go on to login even though the server is
        // still down, switching the app to SMS mode.
        daoSession.getVerifyResponseDao().insert(verified);
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = startAndWait(activity, R.string.server_unreachable);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(preferences.isSmsMode());
    }
}
