/*
 * Drives FundTransferFragment inside a BaseActivity against a local BankServer. It covers an
 * online transfer, a server-side failure, session expiry, and an offline path that validates input
 * and then sends the request by SMS. setUp points Constant.BaseURL at the server and fixes the
 * client to NXB. It also stores a token fetched through the app's own Retrofit NetworkService,
 * plus an SMS token, in the DAO session, so the fragment's calls are authenticated. open attaches
 * a fresh fragment and waits for its lists; transfer fills the form, clicks Transfer and returns
 * the dialog that follows. Server balances are read back to show whether money moved.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.AndroidKeyStoreProvider;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.parceler.Parcels;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FundTransferFragmentTest {
    private BankServer server;
    private DaoSession daoSession;
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        Constant.CLIENT_ID = "NXB";
        Constant.IS_GOODWILL = false;
        daoSession = MoboScanApplication.getInstance().getDaoSession();
        // execute() runs the token request synchronously, so the token row is stored before any
        // test opens the fragment.
        daoSession.getTokenResponseDao().insert(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                .getToken("password", "NXB", "nxb-secret", "NXB9841000001", "1234", null, "dev-1").execute().body());
        daoSession.getSmsTokenDetailsDao().insert(new SmsTokenDetails("sms-token", "NXB"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FundTransferFragment open() {
        activity = Robolectric.setupActivity(BaseActivity.class);
        FundTransferFragment fragment = new FundTransferFragment();
        // commitNow attaches the fragment immediately, so its views and spinner fields exist
        // before the wait below starts polling them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Online the lists come from the server; offline the stored rows are read at once.
        ConnectivityManager network = (ConnectivityManager) MoboScanApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // && binds tighter than ||. With no active network the wait ends on the first pass. Online
        // it ends only once both spinners have adapters, meaning both server lists have arrived.
        await(() -> network.getActiveNetworkInfo() == null
                || fragment.spAccount.getAdapter() != null && fragment.spBeneficiary.getAdapter() != null);
        return fragment;
    }

    private static void await(BooleanSupplier done) {
        // Up to 400 passes at 25 ms, about ten seconds, idling the main looper where Retrofit
        // delivers callbacks. On timeout it returns silently, and the caller's next assertion then
        // reports the failure.
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private AlertDialog transfer(FundTransferFragment fragment, String amount) {
        // Resetting first means the wait below can only be satisfied by the dialog this click
        // produces, not by one left over from an earlier transfer.
        ShadowAlertDialog.reset();
        fragment.etAmount.setText(amount);
        fragment.etNarration.setText("rent");
        fragment.etRemark.setText("june");
        activity.findViewById(R.id.btnTransfer).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void onlineTransferLoadsFromServerStoresBeneficiariesAndMovesMoney() {
        FundTransferFragment fragment = open();
        // The server supplies two accounts and two beneficiaries, and the beneficiaries are also
        // written to the local DAO.
        assertEquals(2, fragment.spAccount.getCount());
        assertEquals(2, fragment.spBeneficiary.getCount());
        assertEquals(2, daoSession.getBeneficiaryDetailDao().count());

        // The picker's answer (as SelectBeneficiaryFragment sends it) selects that beneficiary.
        activity.findViewById(R.id.btnSelectBeneficiary).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeneficiaryActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<BeneficiaryDetail> list = new ArrayList<>(daoSession.getBeneficiaryDetailDao().loadAll());
        // The result carries the second stored beneficiary and the whole list, both wrapped with
        // Parcels, and must move the beneficiary spinner to position 1.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(Constant.SELECTED_BENEFICIARY, Parcels.wrap(list.get(1)))
                .putExtra(Constant.BENEFICIARY_LIST, Parcels.wrap(list)));
        assertEquals(1, fragment.spBeneficiary.getSelectedItemPosition());

        AlertDialog dialog = transfer(fragment, "1500");
        // Worked numbers: the source starts at 50000.0 (see the failed-transfer test), and 50000.0
        // − 1500 = 48500.0. The beneficiary goes from 15000.0 to 16500.0.
        assertTrue(message(dialog), message(dialog).startsWith("NPR 1500 transferred to 10101000004"));
        assertEquals(new BigDecimal("48500.0"), server.balance("00101000001"));
        assertEquals(new BigDecimal("16500.0"), server.balance("10101000004"));
        // A successful transfer clears the amount and narration fields.
        assertEquals("", fragment.etAmount.getText().toString());
        assertEquals("", fragment.etNarration.getText().toString());
    }

    @Test
    public void failedTransferShowsServerMessageAndExpiredTokenEndsSession() {
        // With one beneficiary already stored, the spinner is expected to list just that row
        // (count 1), even though the server offers two.
        daoSession.getBeneficiaryDetailDao().insert(new BeneficiaryDetail(null, "Ram Thapa", "00201000003", "Nornerix Bank", 2L));
        FundTransferFragment fragment = open();
        assertEquals(1, fragment.spBeneficiary.getCount());

        // 90000 exceeds the 50000.0 balance. The server's message is shown as-is and the balance
        // is left unchanged.
        assertEquals("Insufficient balance", message(transfer(fragment, "90000")));
        assertEquals(new BigDecimal("50000.0"), server.balance("00101000001"));

        // After the server expires tokens, the next transfer must show the session-expired dialog.
        // Dismissing it and idling lets the app mark the token expired and start LoginActivity.
        server.expireTokens();
        AlertDialog dialog = transfer(fragment, "100");
        assertEquals("Your session has expired. Please login again to continue.", message(dialog));
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(new TmkSharedPreferences(activity).hasTokenExpired());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTransferIsValidatedThenSentBySms() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager) MoboScanApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info sends the fragment down its offline branch, where lists
        // come from the DAO.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        FundTransferFragment fragment = open();
        // Validation is checked step by step: with no account stored, then with no beneficiary,
        // then with an empty amount. Each reopen picks up the rows inserted just before it.
        activity.findViewById(R.id.btnTransfer).performClick();
        assertEquals("Please select an account", ShadowToast.getTextOfLatestToast());

        daoSession.getAccountDetailDao().insert(new AccountDetail(1L, "00101000001"));
        fragment = open();
        activity.findViewById(R.id.btnTransfer).performClick();
        assertEquals("Please select a beneficiary", ShadowToast.getTextOfLatestToast());

        daoSession.getBeneficiaryDetailDao().insert(new BeneficiaryDetail(null, "Ram Thapa", "00201000003", "Nornerix Bank", 2L));
        // The device token, keystore provider and AES-encrypted MPIN are set up because the SMS
        // body includes the PIN and the device token.
        daoSession.getVerifyResponseDao().insert(new VerifyResponse("device-token"));
        AndroidKeyStoreProvider.install();
        new TmkSharedPreferences(MoboScanApplication.getInstance()).setMpin(AESHelper.encrypt("1234"));
        fragment = open();
        activity.findViewById(R.id.btnTransfer).performClick();
        assertEquals("Please enter amount", fragment.etAmount.getError().toString());

        AlertDialog dialog = transfer(fragment, "500");
        assertEquals("Fund transfer request sent by SMS", message(dialog));
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals(Constant.SMS_NUMBER, sms.getDestinationAddress());
        // The body is space-separated: "FT", the decrypted MPIN, the source account, the
        // beneficiary account, the amount, the narration and the device token.
        assertEquals("FT 1234 00101000001 00201000003 500 rent device-token", sms.getText());
        // Once a ShortCodeResponse is stored, the next SMS goes to its short code instead of
        // Constant.SMS_NUMBER. The unchanged 50000.0 balance shows that neither SMS transfer
        // reached the server.
        daoSession.getShortCodeResponseDao().insert(new ShortCodeResponse("SUCCESS", "200", "SMS short code", "34999"));
        transfer(fragment, "500");
        assertEquals("34999", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(new BigDecimal("50000.0"), server.balance("00101000001"));
    }
}
