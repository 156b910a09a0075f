/*
 * Drives MainActivity under Robolectric against a local BankServer. setUp points Constant at the
 * server, sets client credentials, turns IS_GOODWILL off and stores a token fetched with the test
 * PIN. Each test then opens the screen through start, which waits until every part of the home tab
 * has arrived, and works through balance refresh, service tiles, the bottom bar, the drawer,
 * notices and the fingerprint offer. Helpers click views and idle the main looper so that posted
 * work and fragment transactions finish before assertions run, and they read texts, adapters,
 * drawable resource ids and started intents.
 */
package com.nornerix.mbankcore.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.BankingFragment;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferFragment;
import com.nornerix.mbankcore.favourites.FavouritesFragment;
import com.nornerix.mbankcore.home.BankingServiceAdapter;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.more.MoreFragment;
import com.nornerix.mbankcore.more.loanRequest.LoanRequestFragment;
import com.nornerix.mbankcore.movie.availabilityCheck.MovieTicketBookingFragment;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.notice.NoticeListFragment;
import com.nornerix.mbankcore.payments.PaymentsFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.server.AndroidKeyStoreProvider;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.topup.datapack.DataPackActivity;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used both in the token request and as the intent's "pin" extra; the fingerprint test expects
     * this exact value back after decryption.
     */
    private static final String PIN = "1234";
    private BankServer server;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, stopped in tearDown, so state such as changed balances or
        // expired tokens does not leak between tests.
        server = BankServer.start();
        Constant.BaseURL = server.url();
        Constant.CLIENT_ID = "NXB";
        Constant.CLIENT_SECRET = "nxb-secret";
        Constant.IS_GOODWILL = false;
        // Shares the application's DAO session, so the assertions read exactly the rows the screen
        // stored.
        daoSession = MoboScanApplication.getInstance().getDaoSession();
        preferences = new TmkSharedPreferences(MoboScanApplication.getInstance());
        // The token is fetched synchronously with execute() and stored before any screen starts,
        // so the screen's first requests find it already in place.
        daoSession.getTokenResponseDao().insert(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                .getToken("password", "NXB", "nxb-secret", "NXB9841000001", PIN, null, "dev").execute().body());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs at most 500 rounds of a 20 ms sleep plus 50 ms of looper time, about 10 s of real time,
     * then asserts the condition one last time. Replies that complete off the main thread are
     * delivered to the UI during the idling.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent intent() {
        return new Intent(MoboScanApplication.getInstance(), MainActivity.class).putExtra("pin", PIN);
    }

    /** Starts the screen and waits until the home tab has the server's data (each part is its own call). */
    private void start(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume. Each home-tab part comes
        // from its own request, so every one of them is awaited; waiting on only one would let
        // assertions on the others race their replies.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> text(R.id.tvBalance).length() > 0 && adapter(R.id.rvServices).getItemCount() > 0
                && adapter(R.id.rvBankingServices).getItemCount() > 0 && text(R.id.username).length() > 0
                && text(R.id.tvUserName).length() > 0 && text(R.id.tvAccount).length() > 0
                && ((android.view.ViewGroup) activity.findViewById(R.id.llBanner)).getChildCount() > 0
                && ((android.view.ViewGroup) activity.findViewById(R.id.llHtBanner)).getChildCount() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView.Adapter<?> adapter(int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /**
     * Idling after the click runs pending fragment transactions and posted callbacks, so shown()
     * sees the tab the click selected.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void clickRow(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measures the list at an exact 1080 px width with unbounded height, then lays it out so
        // that rows get view holders; without a layout pass, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private int icon(int id) {
        // Returns the resource id the ImageView's drawable was created from, which lets tests tell
        // selected tab icons from normal ones.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String nextStarted() {
        // Pops the next intent the activity started and returns its target class name; if nothing
        // was started, the null intent makes the call throw and fail the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsCustomerAccountAndBalanceAndRefreshesIt() throws Exception {
        start(intent());
        assertTrue(shown() instanceof HomeFragment);
        // The amount is grouped by thousands with two decimals and placed into the balance_format
        // string, e.g. the server's 50000 shows as "50,000.00".
        assertEquals(String.format(activity.getString(R.string.balance_format), "50,000.00"), text(R.id.tvBalance));
        assertEquals("Sita Sharma", text(R.id.username));
        assertEquals("Phone no: 9841000001", text(R.id.mobilenum));
        assertEquals("A/c no: 00101000001", text(R.id.accountnum));
        assertEquals(2, daoSession.getAccountDetailDao().count());
        assertEquals("Sita Sharma", daoSession.getCustomerDetail2Dao().loadAll().get(0).getFullName());
        // After the first accounts fetch the first-call flag is cleared; the language change below
        // must leave it cleared.
        assertFalse(preferences.isAccountsFirstCall());

        // Changes the server-side balance so that a refresh is visible. The refresh icon animates
        // while the request runs, and its animation is removed once the new "42,000.00" is shown.
        server.setBalance("00101000001", new BigDecimal("42000"));
        activity.findViewById(R.id.ivRefreshBalance).performClick();
        assertNotNull(activity.findViewById(R.id.ivRefreshBalance).getAnimation());
        await(() -> text(R.id.tvBalance).contains("42,000.00"));
        assertNull(activity.findViewById(R.id.ivRefreshBalance).getAnimation());

        // A language change recreates the screen: the task and the first-call flags stay.
        MainActivity before = activity;
        // Recreating for a new locale must not finish the old instance, and the accounts flag must
        // stay false.
        activity.onLanguageChanged(java.util.Locale.ENGLISH);
        shadowOf(getMainLooper()).idle();
        assertFalse(before.isFinishing());
        assertFalse(preferences.isAccountsFirstCall());
    }

    @Test
    public void homeShowsServicesTilesAndBannersAndOpensServices() throws Exception {
        start(intent());
        assertEquals("Sita Sharma", text(R.id.tvUserName));
        assertEquals("9841000001", text(R.id.tvUserNumber));
        assertEquals("00101000001", text(R.id.tvAccount));
        // Three payment services are listed. Recent services arrive from a separate call, so their
        // count is awaited rather than asserted at once.
        assertEquals(3, adapter(R.id.rvServices).getItemCount());
        await(() -> adapter(R.id.rvRecentServices).getItemCount() == 1);
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.llBanner)).getChildCount());
        // The banking services received from the server are cached in preferences as a string
        // containing their identifiers.
        assertTrue(preferences.getBankingServices().contains("bank_transfer"));

        RecyclerView tiles = activity.findViewById(R.id.rvBankingServices);
        // Tapping the second tile, which is not the bank transfer tile, leaves the home tab in
        // place, as checked further down.
        clickRow(R.id.rvBankingServices, 1);
        View statement = tiles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Statement", ((TextView) statement.findViewById(R.id.tv_service_name)).getText().toString());
        // Only the tile the server marks as new shows the tv_is_new tag; the first tile keeps it
        // GONE.
        assertEquals(View.VISIBLE, statement.findViewById(R.id.tv_is_new).getVisibility());
        assertEquals(View.GONE, tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_is_new).getVisibility());
        // The new service's row, recycled for one that is not new, drops the tag.
        ((BankingServiceAdapter) tiles.getAdapter()).onBindViewHolder(
                (BankingServiceAdapter.MyViewHolder) tiles.findViewHolderForAdapterPosition(1), 0);
        assertEquals(View.GONE, statement.findViewById(R.id.tv_is_new).getVisibility());
        // The bank transfer tile is drawn from the ic_bank_transfer resource.
        assertEquals(R.drawable.ic_bank_transfer, shadowOf(((ImageView) tiles.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_banking_service)).getDrawable()).getCreatedFromResId());
        assertTrue(shown() instanceof HomeFragment);

        // The first service row is a data pack service: it starts DataPackActivity and passes the
        // Parceler-wrapped ServiceDetail under "service_detail". The second row opens the movie
        // booking fragment inside this screen.
        clickRow(R.id.rvServices, 0);
        Intent dataPack = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataPackActivity.class.getName(), dataPack.getComponent().getClassName());
        ServiceDetail service = Parcels.unwrap(dataPack.getParcelableExtra("service_detail"));
        assertEquals("ncell_data_pack", service.getUniqueIdentifier());

        clickRow(R.id.rvServices, 1);
        assertTrue(shown() instanceof MovieTicketBookingFragment);
    }

    @Test
    public void bankTransferTileShowsFundTransferAndSelectsBankingPage() throws Exception {
        start(intent());
        clickRow(R.id.rvBankingServices, 0);
        assertTrue(shown() instanceof FundTransferFragment);
        // Idling for 600 ms lets the delayed page switch run, after which the pager sits on index
        // 1, the banking page.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((com.nornerix.mbankcore.adapter.ViewPagerAdapter) pager.getAdapter()).getItem(1) instanceof BankingFragment);
    }

    @Test
    public void bottomBarSwapsTabsAndMarksOnlyTheChosenOne() throws Exception {
        start(intent());
        // Replaces the cached services with one ACTIVE LOAN_PAYMENT entry and one Inactive
        // statement entry before the banking tab opens. That tab reads them to set HAS_LOANS and
        // shows two tiles, and it clears the Is_FULLSTATEMENT flag set true just below.
        preferences.setBankingServices("[{\"uniqueIdentifier\":\"LOAN_PAYMENT\",\"status\":\"ACTIVE\"},"
                + "{\"uniqueIdentifier\":\"statement\",\"status\":\"Inactive\"}]");
        Constant.Is_FULLSTATEMENT = true;
        click(R.id.dashBankingLayout);
        assertTrue(shown() instanceof BankingFragment);
        assertTrue(Constant.HAS_LOANS);
        assertFalse(Constant.Is_FULLSTATEMENT);
        assertEquals(R.drawable.ic_bank_selected, icon(R.id.bankimage));
        assertEquals(R.drawable.ic_home_normal, icon(R.id.homeImg));
        assertEquals(2, adapter(R.id.rvBankingServices).getItemCount());

        click(R.id.dashFavoritesLayout);
        assertTrue(shown() instanceof FavouritesFragment);
        // The favourites and payments tabs both reuse the rvServices id: one favourite is listed,
        // then three payment services.
        assertEquals(1, adapter(R.id.rvServices).getItemCount());
        assertEquals(R.drawable.ic_fav_selected, icon(R.id.favimage));
        assertEquals(R.drawable.ic_banking_normal, icon(R.id.bankimage));

        click(R.id.dashFloatingActionButton);
        assertTrue(shown() instanceof PaymentsFragment);
        assertEquals(3, adapter(R.id.rvServices).getItemCount());
        // After the payments button is pressed, favimage shows ic_fav rather than its selected
        // icon.
        assertEquals(R.drawable.ic_fav, icon(R.id.favimage));

        click(R.id.dashMoreLayout);
        assertTrue(shown() instanceof MoreFragment);
        // The more tab hosts LoanRequestFragment in its own child container, moreContainer.
        assertTrue(shown().getChildFragmentManager().findFragmentById(R.id.moreContainer) instanceof LoanRequestFragment);
        assertEquals(activity.getString(R.string.loan_request), text(R.id.tvLoanRequest));
        assertEquals(R.drawable.ic_more_selected, icon(R.id.moreimage));

        click(R.id.dashHomeLayout);
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(R.drawable.ic_home_selected, icon(R.id.homeImg));
        assertEquals(R.drawable.ic_more_normal, icon(R.id.moreimage));
        // The selected tab's label is drawn in 0xFF1565C0 and the unselected ones in 0xFFFF8F00.
        assertEquals(0xFF1565C0, ((TextView) activity.findViewById(R.id.hometxt)).getCurrentTextColor());
        assertEquals(0xFFFF8F00, ((TextView) activity.findViewById(R.id.moretxt)).getCurrentTextColor());

        // An expired session: a replaced home tab does nothing, the shown one says so.
        HomeFragment replaced = (HomeFragment) shown();
        click(R.id.dashMoreLayout);
        replaced.accessTokenFailed(true);
        assertNull(ShadowDialog.getLatestDialog());
        // Once tokens are expired, returning to home makes its requests fail, and the fragment
        // that is shown raises the alert with this exact message.
        server.expireTokens();
        click(R.id.dashHomeLayout);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your session has expired. Please login again to continue.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndLogoutStoresTheDate() throws Exception {
        start(intent());
        // The storage permissions are granted before the drawer is walked, whose entries include
        // the downloads screen.
        shadowOf((Application) MoboScanApplication.getInstance()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ExpandableListView drawerList = activity.findViewById(R.id.expandableListView);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The expected activity for each group index, relative to the base package; null marks
        // groups 8 and 9, which expand into children instead of starting a screen.
        String[] groups = {"main.MainActivity", "profile.ProfileActivity", "settings.changePin.ChangePinnActivity",
                "settings.EnableDisableBiometric.BiometricEnableDisableActivity", "settings.beneficiary.BeneficiaryActivity",
                "navigation.suggestionbox.SuggestionboxActivity", "banking.transactionhistory.TransactionHistoryActivity",
                "switchbank.SwitchBankActivity", null, null, "downloads.DownloadActivity", "login.LoginActivity"};
        for (int group = 0; group < groups.length; group++) {
            if (groups[group] != null) {
                // The drawer is reopened without animation before each click, since an item click
                // may close it.
                drawer.openDrawer(GravityCompat.START, false);
                // Flat positions are computed from packed group positions, so expanded groups
                // cannot shift which row is clicked.
                drawerList.performItemClick(new View(activity), drawerList.getFlatListPosition(
                        ExpandableListView.getPackedPositionForGroup(group)), group);
                shadowOf(getMainLooper()).idle();
                assertEquals("com.nornerix.mbankcore." + groups[group], nextStarted());
            }
        }
        // The last group, logout, stores a date string in the activity's preference file under
        // DateNTime. It is compared with Utility.getDate on the first 10 characters only.
        String date = activity.getSharedPreferences(MainActivity.mypreference, Context.MODE_PRIVATE)
                .getString(MainActivity.DateNTime, null);
        assertEquals(com.nornerix.mbankcore.utility.Utility.getDate().substring(0, 10), date.substring(0, 10));

        String[][] children = {{"settings.accountList.AccountListActivity", "settings.AppSettingActivity",
                "settings.DisclaimerActivity"}, {"navigation.contactus.BankContactActivity", "navigation.contactus.ContactUsActivity"}};
        // Groups 8 and 9 are expanded and each child is clicked in turn: three settings screens in
        // group 8, then two contact screens in group 9.
        for (int group = 8; group <= 9; group++) {
            drawerList.expandGroup(group);
            for (int child = 0; child < children[group - 8].length; child++) {
                drawer.openDrawer(GravityCompat.START, false);
                drawerList.performItemClick(new View(activity), drawerList.getFlatListPosition(
                        ExpandableListView.getPackedPositionForChild(group, child)), child);
                assertEquals("com.nornerix.mbankcore." + children[group - 8][child], nextStarted());
            }
        }

        click(R.id.ivSettings);
        assertEquals("com.nornerix.mbankcore.main.SettingsActivity", nextStarted());

        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open closes the drawer rather than finishing the activity. The loop
        // advances time and calls computeScroll so that the drawer's settle animation can reach
        // its end.
        activity.onBackPressed();
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noticesAreStoredOnceCountedListedAndSynced() throws Exception {
        // The launch intent carries notice 7, the same notice whose id is sent again by broadcast
        // below.
        start(intent().putExtra("title", "Holiday").putExtra("message", "Closed on Friday").putExtra("notificaitonId", 7));
        Intent again = new Intent("notificationBroadcast").setPackage(activity.getPackageName());
        // A repeat of notice 7 and a notice 8 without a title must not add rows: one notice is
        // stored and the badge reads "1".
        activity.sendBroadcast(again.putExtra("title", "Holiday").putExtra("notificaitonId", 7));
        activity.sendBroadcast(new Intent("notificationBroadcast").setPackage(activity.getPackageName())
                .putExtra("message", "no title").putExtra("notificaitonId", 8));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, daoSession.getNoticeDetailDao().count());
        assertEquals("1", text(R.id.textViewNotificationCount));

        // Opening the notice list and tapping its only entry shows the detail fragment, hides the
        // badge, marks the notice viewed locally, and reports it to the server, which records id 7
        // in the customer's viewedNotices.
        click(R.id.imageButtonNotice);
        NoticeListFragment list = (NoticeListFragment) activity.getSupportFragmentManager().findFragmentByTag("NoticeList");
        ListView notices = list.getView().findViewById(R.id.lvNotices);
        assertEquals(1, notices.getCount());
        notices.performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("NoticeDetail");
        assertNotNull(detail);
        assertEquals(View.GONE, activity.findViewById(R.id.textViewNotificationCount).getVisibility());
        NoticeDetail stored = daoSession.getNoticeDetailDao().load(7L);
        // Marking the notice viewed follows a server call, so the stored flag is polled rather
        // than read once.
        await(() -> Boolean.TRUE.equals(stored.getViewed()));
        assertEquals("7", server.state().getAsJsonArray("customers").get(0).getAsJsonObject()
                .getAsJsonArray("viewedNotices").get(0).getAsString());
    }

    @Test
    public void fingerprintOfferStoresPinOrEnablesLoginAndPayment() throws Exception {
        // Fake fingerprint hardware with one enrolled print, plus the keystore provider, so that
        // the offer dialog appears when the screen starts.
        FingerprintManager fingerprints = (FingerprintManager) MoboScanApplication.getInstance()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager shadowFingerprints = Shadow.extract(fingerprints);
        shadowFingerprints.setIsHardwareDetected(true);
        shadowFingerprints.setDefaultFingerprints(1);
        AndroidKeyStoreProvider.install();
        // False means the offer has not been handled yet, so start shows it.
        preferences.setFingerPrintDialog(false);
        start(intent());
        Dialog offer = ShadowDialog.getLatestDialog();
        // Choosing PIN marks the offer handled and stores the PIN encrypted through AESHelper; it
        // decrypts back to the test PIN and the dialog closes.
        offer.findViewById(R.id.usePinBtn).performClick();
        assertTrue(preferences.getFingerPrintDialog());
        assertEquals(PIN, AESHelper.decrypt(preferences.getMpinForEnableBiometric()));
        assertFalse(offer.isShowing());

        preferences.setFingerPrintDialog(false);
        // On the second pass a secure keyguard and the fingerprint permission let the fingerprint
        // path run. A simulated successful scan opens the feature dialog, whose login and payment
        // checkboxes each set their own flag and also mark the offer handled.
        shadowOf((KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf((Application) MoboScanApplication.getInstance()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        start(intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.fingerprintBtn).performClick();
        shadowFingerprints.authenticationSucceeds();
        shadowOf(getMainLooper()).idle();
        Dialog features = ShadowDialog.getLatestDialog();
        features.findViewById(R.id.checkboxLogin).performClick();
        features.findViewById(R.id.checkboxPayment).performClick();
        assertTrue(preferences.getFingerPrintLoginEnableClicked());
        assertTrue(preferences.getFingerPrintPaymentEnableClicked());
        assertTrue(preferences.getFingerPrintDialog());
    }
}
