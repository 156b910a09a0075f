package com.nornerix.mbankcore.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashModelTest {
    private BankServer server;
    private DaoSession daoSession;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = BankServer.start();
        Constant.BaseURL = server.url();
        Constant.CLIENT_ID = "NXB";
        Constant.IS_GOODWILL = false;
        daoSession = MoboScanApplication.getInstance().getDaoSession();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 400 && results.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }

    @Test
    public void referenceDataFillsTheTables() throws Exception {
        SplashModel model = new SplashModel(daoSession);
        model.getStates(new SplashModel.GetStatesCallback() {
            public void onStatesSuccess() { results.add("states"); }
            public void onStatesFailed(String message) { results.add(message); }
        });
        model.getCities(new SplashModel.GetCitiesCallback() {
            public void onCitiesSuccess() { results.add("cities"); }
            public void onCitiesFailed(String message) { results.add(message); }
        });
        model.getBanks(new SplashModel.GetBanksCallback() {
            public void onBanksSuccess() { results.add("banks"); }
            public void onBanksFailed(String message) { results.add(message); }
        });
        model.getBankBranches(new SplashModel.GetBranchesCallback() {
            public void onBranchesSuccess() { results.add("branches"); }
            public void onBranchesFailed(String message) { results.add(message); }
        });
        awaitResults(4);

        Collections.sort(results);
        assertEquals("[banks, branches, cities, states]", results.toString());
        assertEquals(2, daoSession.getStateDetailDao().count());
        assertEquals(3, daoSession.getCityDetailDao().count());
        assertEquals(2, daoSession.getBankDetailDao().count());
        assertEquals(3, daoSession.getBranchDetailDao().count());
        assertEquals("Kathmandu", daoSession.getCityDetailDao().loadAll().get(0).getName());
    }

    @Test
    public void pingReportsServerThenSmsModeOnlyForAVerifiedDevice() throws Exception {
        SplashModel model = new SplashModel(daoSession);
        SplashModel.PingCallback callback = new SplashModel.PingCallback() {
            public void onPingSuccess() { results.add("success"); }
            public void onPingFailed() { results.add("failed"); }
            public void showSmsMode() { results.add("sms"); }
        };
        model.ping(callback);
        awaitResults(1);

        server.stop();
        model.ping(callback);
        awaitResults(2);
        daoSession.getVerifyResponseDao().insert(new VerifyResponse("device-token"));
        model.ping(callback);
        awaitResults(3);

        assertEquals("[success, failed, sms]", results.toString());
    }
}
