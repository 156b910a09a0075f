package com.nornerix.mbankcore.login.loginFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.login.global_login.getbanks_database.GetBanksDatabase;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {
    private static final String DEVICE = "install-1";
    private BankServer server;
    private Context context;
    private DaoSession daoSession;
    private LoginModel model;
    private final List<String> results = new ArrayList<>();

    private final LoginModel.TokenCallback tokenCallback = new LoginModel.TokenCallback() {
        public void showVerify(String mpin, String errorDesc) { results.add("verify " + mpin); }
        public void onTokenSuccess(TokenResponse result, String mPin) { results.add("success " + mPin); }
        public void onTokenFailed(String errorMsg) { results.add(errorMsg); }
    };

    private final LoginModel.VerifyResponsefromAPI banksListener = new LoginModel.VerifyResponsefromAPI() {
        public boolean onVerified(boolean verified) { results.add("verified " + verified); return verified; }
        public void successmessage(String message) { }
        public void errorMessage(String error) { results.add(error); }
        public void showOnSmsMode() { results.add("sms"); }
    };

    @Before
    public void setUp() {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        Constant.CLIENT_ID = "NXB";
        Constant.CLIENT_SECRET = "nxb-secret";
        Constant.IS_GOODWILL = false;
        context = MoboScanApplication.getInstance();
        daoSession = MoboScanApplication.getInstance().getDaoSession();
        model = new LoginModel(daoSession, new TmkSharedPreferences(context));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String awaitResult() throws InterruptedException {
        int count = results.size();
        for (int i = 0; i < 400 && results.size() == count; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        return results.get(count);
    }

    @Test
    public void getBanksStoresTheBanksOfAKnownNumberOnly() throws Exception {
        model.getBanks(context, "9841000001", banksListener);
        assertEquals("verified true", awaitResult());
        assertEquals(2, new GetBanksDatabase(context).getBanksList().size());
        assertEquals("Himal Bank", new GetBanksDatabase(context).getBanksList().get(1).getBank());

        model.getBanks(context, "9800000009", banksListener);
        assertEquals("verified false", awaitResult());
    }

    @Test
    public void wrongPinDoesNotMatch() throws Exception {
        model.getToken("9841000001", "9999", tokenCallback, null, DEVICE);
        assertTrue(awaitResult().startsWith("Your mobile number and PIN did not match."));
    }

    @Test
    public void newDeviceIsSentToVerificationAndAVerifiedDeviceLogsIn() throws Exception {
        model.getToken("9841000001", "1234", tokenCallback, null, DEVICE);
        assertEquals("verify 1234", awaitResult());

        NetworkService service = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        TokenResponse token = service.getToken("password", "NXB", "nxb-secret", "NXB9841000001", "1234",
                server.lastCode("9841000001"), DEVICE).execute().body();
        daoSession.getVerifyResponseDao().insert(service.getDeviceToken(Utility.getToken(token)).execute().body());

        model.getToken("9841000001", "1234", tokenCallback, null, DEVICE);
        assertEquals("success 1234", awaitResult());
        assertEquals(1, daoSession.getTokenResponseDao().count());
    }
}
