package com.nornerix.mbankcore.login.verify;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerifyModelTest {
    private BankServer server;
    private final List<String> results = new ArrayList<>();

    private final VerifyModel.VerificationCallback verificationCallback = new VerifyModel.VerificationCallback() {
        public void onVerificationSuccess() { results.add("verified"); }
        public void onVerificationFailed(String message) { results.add(message); }
        public void onAccessTokenExpired(boolean value) { results.add("expired"); }
    };

    private final VerifyModel.ResendVerificationCallback resendCallback = new VerifyModel.ResendVerificationCallback() {
        public void onResendSuccess() { results.add("sent"); }
        public void onResendFailed(String message) { results.add(message); }
        public void onAccessTokenExpired(boolean value) { results.add("expired"); }
    };

    @Before
    public void setUp() {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        Constant.CLIENT_ID = "NXB";
        Constant.CLIENT_SECRET = "nxb-secret";
        Constant.IS_GOODWILL = false;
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
    public void wrongCodeFailsAndTheSentCodeStoresTheDeviceToken() throws Exception {
        DaoSession daoSession = MoboScanApplication.getInstance().getDaoSession();
        VerifyModel model = new VerifyModel(daoSession, new TmkSharedPreferences(MoboScanApplication.getInstance()));

        model.resendVerificationCode("9841000001", "1234", "install-1", resendCallback);
        assertEquals("sent", awaitResult());
        String code = server.lastCode("9841000001");
        assertNotNull(code);

        model.verifyAccount("9841000001", "1234", "install-1", "x" + code, verificationCallback);
        assertEquals("Invalid verification code", awaitResult());
        assertEquals(0, daoSession.getVerifyResponseDao().count());

        model.verifyAccount("9841000001", "1234", "install-1", code, verificationCallback);
        assertEquals("verified", awaitResult());
        assertNotNull(daoSession.getVerifyResponseDao().loadAll().get(0).getDetails());
    }
}
