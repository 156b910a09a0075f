/*
 * Exercises LoginActivity end to end against a local BankServer. It covers looking up a mobile
 * number's banks, verifying the device with a server-issued code, PIN and fingerprint login, the
 * language and FAQ links, and the error paths. The helpers chain into one flow: showBanks enters
 * the number and waits for two banks, askForCode adds the PIN and opens the verify screen, and
 * verifyDevice finishes verification so later tests start from a verified device. waitUntil idles
 * the main looper where callbacks arrive, and started waits for MainActivity to be launched. State
 * carried between steps lives in TmkSharedPreferences, the DAO session and static Constant fields.
 */
package com.nornerix.mbankcore.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.global_login.getbanks_database.GetBanksDatabase;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyResponseDao;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.AndroidKeyStoreProvider;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LocaleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String MOBILE = "9841000001";
    private final Application app = MoboScanApplication.getInstance();
    private BankServer server;
    private TmkSharedPreferences preferences;

    @Before
    public void setUp() {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        // Constant fields are static and outlive a test, so each test resets them. An empty
        // CLIENT_ID lets the later waits notice when a bank selection sets it.
        Constant.IS_GOODWILL = false;
        Constant.CLIENT_ID = "";
        AndroidKeyStoreProvider.install();
        preferences = new TmkSharedPreferences(app);
        preferences.setRandomUniqueID("install-1");
    }

    @After
    public void tearDown() {
        server.stop();
        // The language test switches to Nepali, so the locale is put back to US after every test.
        LocaleUtils.setLocale(Locale.US);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 400 times at 25 ms, about ten seconds, idling the main looper each pass. It
        // throws an AssertionError on timeout, so a stalled flow fails at the wait itself.
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not reached");
    }

    private static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Joining title and message with "|" lets one string check cover both. With no dialog
        // showing the result is empty, so callers' equals or startsWith checks just keep waiting.
        return dialog == null ? "" : shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage();
    }

    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled. Robolectric's
        // getNextStartedActivity removes each intent it returns, so intents for other activities
        // are consumed and passed over until one for MainActivity appears.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(MainActivity.class.getName()));
        return next[0];
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main looper before the
        // caller inspects the result.
        shadowOf(getMainLooper()).idle();
    }

    private LoginActivity launch(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private View showBanks(LoginActivity activity) throws InterruptedException {
        View root = activity.findViewById(R.id.login_container);
        type(root, R.id.usernameEt, MOBILE);
        click(root, R.id.loginBtn);
        Spinner spinner = root.findViewById(R.id.select_banks_spinner);
        // The spinner holding two banks and CLIENT_ID becoming NXB together show that the number's
        // bank list arrived and the bank at position 0 was applied.
        waitUntil(() -> spinner.getCount() == 2 && "NXB".equals(Constant.CLIENT_ID));
        return root;
    }

    private View askForCode(LoginActivity activity) throws InterruptedException {
        View root = showBanks(activity);
        type(root, R.id.passwordEt, "1234");
        click(root, R.id.loginBtn);
        return codeScreen(activity);
    }

    private static View codeScreen(LoginActivity activity) throws InterruptedException {
        // The verify screen is announced by an alert titled "Verify your account". Dismissing it
        // and idling lets the VerifyFragment dialog fragment be found by its tag, and its view is
        // returned for typing the code.
        waitUntil(() -> dialogText().startsWith("Verify your account|"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VerifyFragment")).getView();
    }

    private void verifyDevice() throws InterruptedException {
        LoginActivity activity = launch(new Intent(app, LoginActivity.class));
        View verify = askForCode(activity);
        // lastCode returns the code the server most recently issued for this number, so this
        // verification succeeds.
        type(verify, R.id.etVerificationCode, server.lastCode(MOBILE));
        click(verify, R.id.btnVerify);
        started(activity);
    }

    @Test
    public void firstLoginVerifiesTheDeviceWithTheCodeFromTheServer() throws Exception {
        LoginActivity activity = launch(new Intent(app, LoginActivity.class));
        View verify = askForCode(activity);
        View root = activity.findViewById(R.id.login_container);
        // After the number is accepted, the number row is hidden and the PIN row shown. Both banks
        // are saved locally and the number is stored as the username.
        assertEquals(View.GONE, root.findViewById(R.id.et_number_linearlayout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.et_pin_linearlayout).getVisibility());
        assertEquals(2, new GetBanksDatabase(activity).getBanksList().size());
        assertEquals(MOBILE, preferences.getUsername());

        // A wrong code must produce the server's error dialog while leaving the verify view usable
        // for the retries below.
        type(verify, R.id.etVerificationCode, "WRONG1");
        click(verify, R.id.btnVerify);
        waitUntil(() -> dialogText().equals("Error|Invalid verification code"));

        String firstCode = server.lastCode(MOBILE);
        click(verify, R.id.tvResendCode);
        waitUntil(() -> "A new verification code has been sent to your mobile number".equals(ShadowToast.getTextOfLatestToast()));
        // Resending must make the server issue a different code; the final verification then uses
        // the new one.
        assertNotEquals(firstCode, server.lastCode(MOBILE));

        type(verify, R.id.etVerificationCode, server.lastCode(MOBILE));
        click(verify, R.id.btnVerify);
        Intent main = started(activity);
        // On success MainActivity receives the PIN as an extra, the MPIN is stored AES-encrypted,
        // and exactly one VerifyResponse row is saved.
        assertEquals("1234", main.getStringExtra("pin"));
        assertEquals("1234", AESHelper.decrypt(preferences.getMpin()));
        assertEquals(1, MoboScanApplication.getInstance().getDaoSession().getVerifyResponseDao().count());
    }

    private LoginActivity loginScreenOfBank(int position, String clientId) throws InterruptedException {
        LoginActivity activity = launch(new Intent(app, LoginActivity.class));
        Spinner spinner = activity.findViewById(R.id.select_banks_spinner);
        waitUntil(() -> spinner.getCount() == 2);
        // Selection listeners run from the looper in this setup, so CLIENT_ID is awaited rather
        // than checked right after setSelection.
        spinner.setSelection(position);
        waitUntil(() -> clientId.equals(Constant.CLIENT_ID));
        return activity;
    }

    private String storedAccount() throws InterruptedException {
        String[] number = new String[1];
        // getAccounts reports through a callback, so the first account number is captured in an
        // array and awaited. Only onSuccess records anything, so a failure surfaces as a wait
        // timeout.
        new MainModel(MoboScanApplication.getInstance().getDaoSession(), preferences).getAccounts(new MainModel.DataCallback<ArrayList<AccountDetail>>() {
            @Override
            public void onSuccess(ArrayList<AccountDetail> data) {
                number[0] = data.get(0).getAccountNumber();
            }

            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
            }
        });
        waitUntil(() -> number[0] != null);
        preferences.setAccountsFirstCall(false);
        return number[0];
    }

    @Test
    public void anotherBankOfTheNumberVerifiesOnceThenEachBankLogsInWithItsPin() throws Exception {
        verifyDevice();
        // Each bank has its own stored account: 00101000001 for NXB here, and 10101000004 after
        // the HML login below.
        assertEquals("00101000001", storedAccount());
        LoginActivity activity = loginScreenOfBank(1, "HML");
        View root = activity.findViewById(R.id.login_container);
        type(root, R.id.passwordEt, "5678");
        click(root, R.id.loginBtn);
        // Logging into HML (position 1) with PIN 5678 on an already verified number still leads to
        // the verify screen, since each bank needs its own verification.
        View verify = codeScreen(activity);
        String code = server.lastCode(MOBILE);
        type(verify, R.id.etVerificationCode, code);
        click(verify, R.id.btnVerify);
        assertEquals("5678", started(activity).getStringExtra("pin"));
        assertEquals("10101000004", storedAccount());

        activity = loginScreenOfBank(0, "NXB");
        root = activity.findViewById(R.id.login_container);
        type(root, R.id.passwordEt, "1234");
        click(root, R.id.loginBtn);
        assertEquals("1234", started(activity).getStringExtra("pin"));
        // The return to NXB logs straight in with PIN 1234. No new code was issued, so the
        // server's last code still equals the HML one.
        assertEquals(code, server.lastCode(MOBILE));
    }

    @Test
    public void nextLoginOpensMainWithPinAndNotificationExtras() throws Exception {
        verifyDevice();
        // Clearing CLIENT_ID and marking the token expired sets up a returning user. The test
        // expects the sign-in controls hidden, the title "Login", and NXB chosen again without
        // touching the spinner.
        Constant.CLIENT_ID = "";
        preferences.setTokenExpired(true);
        // Extras on the launch intent must be forwarded to MainActivity, here checked through
        // title.
        Intent launch = new Intent(app, LoginActivity.class).putExtra("title", "Offer").putExtra("notificaitonId", 7);
        LoginActivity activity = launch(launch);
        View root = activity.findViewById(R.id.login_container);
        assertEquals(View.GONE, root.findViewById(R.id.signInHolder).getVisibility());
        assertEquals("Login", ((TextView) root.findViewById(R.id.tvAppName)).getText().toString());
        waitUntil(() -> "NXB".equals(Constant.CLIENT_ID));
        type(root, R.id.passwordEt, "1234");
        click(root, R.id.loginBtn);
        Intent main = started(activity);
        assertEquals("1234", main.getStringExtra("pin"));
        assertEquals("Offer", main.getStringExtra("title"));
        assertTrue(activity.isFinishing());

        // Calling onUserLoggedIn directly starts MainActivity again with both notification extras
        // and clears the token-expired flag.
        activity.onUserLoggedIn();
        main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Offer", main.getStringExtra("title"));
        assertEquals(7, main.getIntExtra("notificaitonId", 0));
        assertFalse(preferences.hasTokenExpired());
    }

    @Test
    public void offlineEmptyAndWrongPinShowTheirErrors() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored after the offline check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity activity = launch(new Intent(app, LoginActivity.class));
        View root = activity.findViewById(R.id.login_container);
        type(root, R.id.usernameEt, MOBILE);
        click(root, R.id.loginBtn);
        waitUntil(() -> dialogText().equals("Error|No internet connection!!"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Back online, the first click fetches the banks. A second click with no PIN sets the
        // field error locally, and PIN 9999 then gets the server's mismatch error.
        click(root, R.id.loginBtn);
        waitUntil(() -> ((Spinner) root.findViewById(R.id.select_banks_spinner)).getCount() == 2);
        click(root, R.id.loginBtn);
        assertEquals("Please enter your PIN", String.valueOf(((EditText) root.findViewById(R.id.passwordEt)).getError()));

        type(root, R.id.passwordEt, "9999");
        click(root, R.id.loginBtn);
        waitUntil(() -> dialogText().startsWith("Error|Your mobile number and PIN did not match."));

        View unknown = launch(new Intent(app, LoginActivity.class)).findViewById(R.id.login_container);
        // A number the server has no bank for is reported by a toast rather than a dialog.
        type(unknown, R.id.usernameEt, "9800000009");
        click(unknown, R.id.loginBtn);
        waitUntil(() -> "Sorry your bank is not Verified".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void languageLinkSwitchesAndFaqLinksOpenTheirHelp() throws Exception {
        // The controller is kept because switching the language recreates the activity.
        // controller.get() then returns a new instance, which assertNotSame confirms.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity first = controller.get();
        TextView language = first.findViewById(R.id.tvLanguage);
        assertEquals(first.getString(R.string.nepali), language.getText().toString());
        language.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(preferences.isNepaleseLanguage());
        LoginActivity activity = controller.get();
        assertNotSame(first, activity);
        assertEquals(activity.getString(R.string.english), ((TextView) activity.findViewById(R.id.tvLanguage)).getText().toString());

        View root = activity.findViewById(R.id.login_container);
        // FAQ and sign-in help both open a DialogFragment tagged "FAQ", told apart by their
        // titles. The first is closed before the second opens.
        click(root, R.id.tvFaq);
        DialogFragment faq = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FAQ");
        assertEquals("FAQ", ((TextView) faq.getView().findViewById(R.id.tvFaqTitle)).getText().toString());
        click(faq.getView(), R.id.btnFaqClose);
        click(root, R.id.tvSignInHelp);
        faq = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FAQ");
        assertEquals("Sign in help", ((TextView) faq.getView().findViewById(R.id.tvFaqTitle)).getText().toString());
    }

    private ShadowFingerprintManager fingerprintReady(Activity activity) {
        // The fingerprint and keyguard shadows are set to report a detected sensor, one enrolled
        // fingerprint and a secure keyguard, which the test expects to make the icon visible.
        ShadowFingerprintManager fingerprint = Shadow.extract(activity.getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        return fingerprint;
    }

    @Test
    public void fingerprintLogsInWithTheStoredPinAndCancelStopsIt() throws Exception {
        verifyDevice();
        LoginActivity activity = launch(new Intent(app, LoginActivity.class));
        View root = activity.findViewById(R.id.login_container);
        // A PIN login happens first. Fingerprint login is then enabled and USE_FINGERPRINT
        // granted, so the next launch offers the fingerprint icon.
        type(root, R.id.passwordEt, "1234");
        click(root, R.id.loginBtn);
        started(activity);
        preferences.setFingerPrintLoginEnableClicked(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);

        activity = launch(new Intent(app, LoginActivity.class));
        ShadowFingerprintManager fingerprint = fingerprintReady(activity);
        root = activity.findViewById(R.id.login_container);
        assertEquals(View.VISIBLE, root.findViewById(R.id.fingerprintIcon).getVisibility());
        click(root, R.id.fingerprintIcon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog and stop the scan. authenticationSucceeds then throws
        // because no authentication is pending, and about one second of idling (40 × 25 ms) must
        // not finish the activity.
        dialog.findViewById(R.id.fingerprintCancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertThrows(IllegalStateException.class, fingerprint::authenticationSucceeds);
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(activity.isFinishing());

        activity = launch(new Intent(app, LoginActivity.class));
        fingerprint = fingerprintReady(activity);
        click(activity.findViewById(R.id.login_container), R.id.fingerprintIcon);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A successful scan logs in with the PIN stored by the earlier login, 1234.
        fingerprint.authenticationSucceeds();
        assertEquals("1234", started(activity).getStringExtra("pin"));
    }

    @Test
    public void fingerprintIconOnADeviceWithoutScannerSaysSo() throws Exception {
        // The fingerprint service is marked unavailable before the activity exists. The icon's
        // click must then report that no scanner was detected.
        ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false);
        verifyDevice();
        preferences.setFingerPrintLoginEnableClicked(true);
        View root = launch(new Intent(app, LoginActivity.class)).findViewById(R.id.login_container);
        click(root, R.id.fingerprintIcon);
        assertEquals("Fingerprint Scanner not detected in Device", ((TextView) root.findViewById(R.id.fingerprintMessage)).getText().toString());
    }

    @Test
    public void deviceTokenTheServerRejectsShowsItsError() throws Exception {
        verifyDevice();
        VerifyResponseDao dao = MoboScanApplication.getInstance().getDaoSession().getVerifyResponseDao();
        // Replacing the stored device token with one the server does not accept makes an otherwise
        // correct PIN login fail with the server's unverified-device error.
        dao.deleteAll();
        dao.insert(new VerifyResponse("revoked-token"));
        View root = launch(new Intent(app, LoginActivity.class)).findViewById(R.id.login_container);
        type(root, R.id.passwordEt, "1234");
        click(root, R.id.loginBtn);
        waitUntil(() -> dialogText().equals("Error|Unverified account for this device"));
    }

    @Test
    public void bankListRequestThatCannotReachTheServerShowsAnError() throws Exception {
        View root = launch(new Intent(app, LoginActivity.class)).findViewById(R.id.login_container);
        // The server is stopped only after the activity is up, so the bank-list request is the one
        // that fails to connect. It is reported with the same no-internet dialog used when
        // offline.
        server.stop();
        type(root, R.id.usernameEt, MOBILE);
        click(root, R.id.loginBtn);
        waitUntil(() -> dialogText().equals("Error|No internet connection!!"));
    }

    @Test
    public void fingerprintThatDoesNotMatchSaysSo() throws Exception {
        verifyDevice();
        preferences.setFingerPrintLoginEnableClicked(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        LoginActivity activity = launch(new Intent(app, LoginActivity.class));
        ShadowFingerprintManager fingerprint = fingerprintReady(activity);
        View root = activity.findViewById(R.id.login_container);
        click(root, R.id.fingerprintIcon);
        // A failed match writes "Auth Failed. " into the fingerprint message view.
        fingerprint.authenticationFails();
        assertEquals("Auth Failed. ", ((TextView) root.findViewById(R.id.fingerprintMessage)).getText().toString());
    }
}
