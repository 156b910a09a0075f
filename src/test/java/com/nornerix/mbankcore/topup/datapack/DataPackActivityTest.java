/*
 * Drives DataPackActivity under Robolectric against a local BankServer whose balances and
 * transaction list the tests read back. setUp points Constant at that server, fetches a token with
 * the client credentials and stores it in the DaoSession before any activity opens; tearDown stops
 * the server. Each test opens the screen with a ServiceDetail in its intent and uses await to wait
 * for server answers to reach the main thread. It then works the form through helpers that find
 * views in the latest activity, and dialogs among the child fragments of frameContainer. The tests
 * cover loading, validation, the Pay and Confirm steps, PIN and fingerprint payment, a response
 * that arrives while the screen is stopped, favourites and an expired session.
 */
package com.nornerix.mbankcore.topup.datapack;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.favourites.FavouritesFragment;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.AndroidKeyStoreProvider;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.ResponseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DataPackActivityTest {
    /**
     * The one account the server offers; it shows as the second spinner entry after the hint and
     * starts with a balance of 50000.
     */
    private static final String SAVING = "00101000001";
    private BankServer server;
    private DaoSession daoSession;
    /**
     * Reassigned by each open call, so every helper acts on the most recently opened screen, even
     * when a test opens it twice.
     */
    private DataPackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        // Set before the token request below, so that request and the screen's own calls go to the
        // local server.
        Constant.BaseURL = server.url();
        Constant.CLIENT_ID = "NXB";
        Constant.CLIENT_SECRET = "nxb-secret";
        daoSession = MoboScanApplication.getInstance().getDaoSession();
        // Logs in with the password grant and stores the returned token, so the screen's later
        // requests find a token in the database.
        daoSession.getTokenResponseDao().insert(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                .getToken("password", "NXB", "nxb-secret", "NXB9841000001", "1234", null, "dev").execute().body());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times, each time sleeping 20 ms of real time so server threads can answer
     * and then advancing the paused main looper by 50 ms so posted and delayed callbacks run. At
     * worst this is about 10 s of real time and 25 s of looper time. The final assert turns a
     * timeout into a test failure instead of a hang.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private ActivityController<DataPackActivity> open(String prefix) throws InterruptedException {
        // The values feed later assertions: the title and label text, the 10 and 10 length limits
        // behind the "at least 10 and maximum 10" message, the prefix list behind "must begin
        // from", and the text shown by the instructions button.
        ServiceDetail service = new ServiceDetail(1, "ncell_data_pack", "Ncell Data Pack", "Mobile Number", "10", "10",
                prefix, "Choose a pack", "ncell.png", false, true);
        Intent intent = new Intent(MoboScanApplication.getInstance(), DataPackActivity.class)
                .putExtra("service_detail", Parcels.wrap(service));
        // setup() takes the activity through create, start and resume but does not wait for any
        // network answer; openLoaded does that.
        ActivityController<DataPackActivity> controller = Robolectric.buildActivity(DataPackActivity.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    private ActivityController<DataPackActivity> openLoaded(String prefix) throws InterruptedException {
        ActivityController<DataPackActivity> controller = open(prefix);
        // Both spinners get adapters only once the package and account answers have been applied,
        // so this marks the screen as loaded.
        await(() -> spinner(R.id.spinner_packages).getAdapter() != null && spinner(R.id.spinner_Account).getAdapter() != null);
        return controller;
    }

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Only fills the field; validation runs on the next proceed click.
     */
    private void type(String number) {
        ((TextView) activity.findViewById(R.id.et_mobile_number)).setText(number);
    }

    private void selectAccountAndPackage(int pack) throws InterruptedException {
        // Index 1 because index 0 is the "Select Account" hint.
        spinner(R.id.spinner_Account).setSelection(1);
        spinner(R.id.spinner_packages).setSelection(pack);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The package description and amount are filled in after the selection, so the wait ends
        // only when both are non-empty.
        await(() -> text(R.id.tv_package_disc).length() > 0 && text(R.id.pay_amount).length() > 0);
    }

    /**
     * Returns the first child fragment of the frameContainer fragment that has the given type, or
     * null. A fragment must already sit in frameContainer, or the lookup throws a
     * NullPointerException.
     */
    private <T> T dialog(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Needs a PIN dialog on screen, which appears on the second proceed click, after Pay has moved
     * the form to Confirm.
     */
    private void enterPin(String pin) {
        EnterPinDialogFragment dialog = dialog(EnterPinDialogFragment.class);
        ((TextView) dialog.getView().findViewById(R.id.etPin)).setText(pin);
        dialog.getView().findViewById(R.id.btnOk).performClick();
    }

    private String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void opensWithAccountsPackagesAndTotal() throws Exception {
        openLoaded("980,981,982");
        assertEquals("Ncell Data Pack", text(R.id.iv_title1));
        assertEquals("Mobile Number", text(R.id.tv_mobile_number));
        Spinner accounts = spinner(R.id.spinner_Account);
        // Two entries: the hint plus SAVING.
        assertEquals(2, accounts.getAdapter().getCount());
        assertEquals("Select Account", ((TextView) accounts.getAdapter().getView(0, null, accounts)).getText().toString());
        assertEquals(SAVING, ((TextView) accounts.getAdapter().getView(1, null, accounts)).getText().toString());
        assertEquals(3, spinner(R.id.spinner_packages).getAdapter().getCount());

        selectAccountAndPackage(1);
        assertEquals("5 GB for 28 days", text(R.id.tv_package_disc));
        // Package 1 is shown as 599.0, while package 0 costs 199, as the balance checks in
        // payConfirmWithPinOrFingerprint show.
        assertEquals("599.0", text(R.id.pay_amount));

        click(R.id.image_button_show_instructions);
        assertEquals("Choose a pack", latestDialogMessage());
    }

    @Test
    public void paymentEndingAfterTheScreenStopsShowsItsResponseOnReturn() throws Exception {
        ActivityController<DataPackActivity> controller = openLoaded("980,981,982");
        selectAccountAndPackage(0);
        type("9801234567");
        // The first click moves the form to the Confirm step and the second click opens the PIN
        // dialog.
        click(R.id.btnproceed);
        click(R.id.btnproceed);
        synchronized (server) { // the server answers only once the screen is stopped
            enterPin("1234");
            controller.pause().saveInstanceState(new Bundle()).stop();
        }
        // This wait ends while the activity is still stopped, so the response fragment was added
        // before the screen came back.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("RESPONSE") != null);
        controller.start().resume();
        shadowOf(getMainLooper()).idle();
        // After resuming, no progress dialog may be left over and the response dialog must be the
        // one showing.
        assertNull(dialog(CustomProgressDialogFragment.class));
        assertTrue(((ResponseFragment) activity.getSupportFragmentManager().findFragmentByTag("RESPONSE")).getDialog().isShowing());
    }

    @Test
    public void numberRulesAndAccountAreChecked() throws Exception {
        openLoaded("980,981,982");
        TextInputLayout til = activity.findViewById(R.id.til_mobile_NUmber);
        click(R.id.btnproceed);
        // One click on an empty form reports both the empty number on the input layout and the
        // missing account in a snackbar.
        assertEquals("Mobile Number must not be empty", til.getError().toString());
        TextView snack = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please select accountNumber.", snack.getText().toString());
        type("9841234567");
        click(R.id.btnproceed);
        assertEquals("Mobile Number must begin from [980, 981, 982]", til.getError().toString());
        // Failed validation keeps the form on the Pay step.
        assertEquals("Pay", text(R.id.btnproceed));

        // With no prefix list, only the length is checked: "98012" has 5 characters against the 10
        // required.
        openLoaded(null);
        til = activity.findViewById(R.id.til_mobile_NUmber);
        type("98012");
        click(R.id.btnproceed);
        assertEquals("Mobile Number must be at least 10 and maximum 10 characters long", til.getError().toString());
    }

    @Test
    public void payConfirmWithPinOrFingerprint() throws Exception {
        openLoaded("980,981,982");
        selectAccountAndPackage(0);
        type("9801234567");
        click(R.id.btnproceed);
        assertEquals("Confirm", text(R.id.btnproceed));
        RecyclerView details = activity.findViewById(R.id.rv_details);
        // The Confirm step lists six detail rows.
        assertEquals(6, details.getAdapter().getItemCount());
        click(R.id.btn_cancel);
        assertEquals("Pay", text(R.id.btnproceed));
        // After Cancel, this click brings back the Confirm step and the next one opens the PIN
        // dialog.
        click(R.id.btnproceed);

        click(R.id.btnproceed);
        enterPin("9999");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Invalid PIN".equals(latestDialogMessage()));
        // A rejected PIN leaves the balance untouched at 50000.
        assertEquals(0, new BigDecimal("50000").compareTo(server.balance(SAVING)));

        click(R.id.btnproceed);
        enterPin("1234");
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("RESPONSE") != null);
        Fragment response = activity.getSupportFragmentManager().findFragmentByTag("RESPONSE");
        JsonArray transactions = server.state().getAsJsonArray("transactions");
        // The response title is the reference of the transaction the server recorded last, and the
        // message is a timestamp in the form yyyy-MM-dd HH:mm:ss.
        assertEquals(transactions.get(transactions.size() - 1).getAsJsonObject().get("reference").getAsString(),
                ((TextView) response.getView().findViewById(R.id.tvResponseTitle)).getText().toString());
        assertTrue(((TextView) response.getView().findViewById(R.id.tvResponseMessage)).getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // One payment of package 0: 50000 - 199 = 49801.
        assertEquals(0, new BigDecimal("49801").compareTo(server.balance(SAVING)));

        TmkSharedPreferences preferences = new TmkSharedPreferences(activity);
        // Robolectric has no "AndroidKeyStore", so the in-memory provider is installed before
        // AESHelper encrypts the MPIN and before the fingerprint flow runs.
        AndroidKeyStoreProvider.install();
        preferences.setFingerPrintPaymentEnableClicked(true);
        preferences.setMpinForEnableBiometric(AESHelper.encrypt("1234"));
        click(R.id.btnproceed);
        // With fingerprint payment enabled and an encrypted MPIN stored, this proceed opens the
        // fingerprint dialog instead of the PIN dialog.
        assertTrue(dialog(FingerPrintDialogFragment.class) != null);
        FingerprintManager fingerprints = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).authenticationSucceeds();
        // A successful fingerprint pays package 0 again: 49801 - 199 = 49602.
        await(() -> new BigDecimal("49602").compareTo(server.balance(SAVING)) == 0);
    }

    @Test
    public void favouriteIsStoredAndExpiredTokenLocks() throws Exception {
        openLoaded("980,981,982");
        click(R.id.cb_favourite);
        // The checkbox saves the favourite flag on the ServiceDetail with id 1, the id open passes
        // in the intent.
        assertTrue(daoSession.getServiceDetailDao().load(1L).getFavourite());
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new FavouritesFragment()).commitNow();
        // FavouritesFragment, hosted in a bare BaseActivity, lists exactly that one service.
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.rvServices)).getAdapter().getItemCount());

        // From here on, the token stored in setUp is rejected.
        server.expireTokens();
        // Uses open rather than openLoaded, because this test waits for the expiry dialog instead
        // of loaded lists.
        open("980,981,982");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Session Expired".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
        // Dismissing the "Session Expired" dialog sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
