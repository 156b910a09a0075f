/*
 * Main dashboard screen shown after login. It hosts a fragment container that the bottom-bar
 * buttons swap, a two-tab pager, a navigation drawer built from an expandable list, a toolbar
 * balance refresh, incoming notices, and a first-run fingerprint enrolment flow. onCreate binds
 * the views, builds the drawer menu, creates the presenter and asks it for the toolbar, the
 * initial fragment, services, accounts and contacts. Results come back through the
 * MainContract.View callbacks. The fingerprint flow runs showDialog, then showAuthenticateDialog,
 * then enableDisableFingerprintMain with its key and cipher setup, then FingerprintHelper, then
 * chooseFingerprintFeature, sharing dialogs, a cancel flag and the PIN. Notices arrive as intent
 * extras or as an in-app broadcast, and all of them pass through handleNotificationClick into the
 * notice DAO.
 */
package com.nornerix.mbankcore.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.SoftKeyboard;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.banking.BankingFragment;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferFragment;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.custom.FontTabLayout;
import com.nornerix.mbankcore.downloads.DownloadActivity;
import com.nornerix.mbankcore.favourites.FavouritesFragment;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.more.MoreFragment;
import com.nornerix.mbankcore.navigation.contactus.BankContactActivity;
import com.nornerix.mbankcore.navigation.contactus.ContactUsActivity;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.notice.NoticeListFragment;
import com.nornerix.mbankcore.notice.NoticeUIHandler;
import com.nornerix.mbankcore.payments.PaymentsFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.ProfileActivity;
import com.nornerix.mbankcore.settings.AppSettingActivity;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.settings.DisclaimerActivity;
import com.nornerix.mbankcore.settings.EnableDisableBiometric.BiometricEnableDisableActivity;
import com.nornerix.mbankcore.settings.accountList.AccountListActivity;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;
import com.nornerix.mbankcore.switchbank.SwitchBankActivity;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Acts as the presenter's view and also as the listener for the drawer, the app-settings fragment,
 * the notice list, every bottom-bar button and the home fragment's user-detail callback, so most
 * interaction ends up in one of this class's overrides.
 */
public class MainActivity extends BaseActivity implements MainContract.View, NavigationView.OnNavigationItemSelectedListener, AppSettingFragment.AppSettingsInteractionListener, NoticeListFragment.ShowNoticeDetailListener, View.OnClickListener, HomeFragment.Onsetdetail {
    AppBarLayout appBarLayout;
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    FrameLayout frameContainer;
    FrameLayout flNotification;
    FrameLayout frameLayout;
    ImageButton imageButtonNotice;
    TextView textViewNotificationCount;
    ImageView ivSettings;
    /**
     * Header views of the navigation drawer (name, phone and account) are filled later by
     * setDetail and setUpUserAccount, not from the main layout.
     */
    TextView tvBalance, username,mobilenum,accountnum;
    ImageView ivRefreshBalance;
    FontTabLayout tabLayout;
    ViewPager viewPager;
    ImageView paymentimg;
    ImageView  navheaderImage;
    LinearLayout homeButton;
    LinearLayout bankingButton;
    FloatingActionButton fabPaymentbutton;
    LinearLayout favroitesbutton;
    LinearLayout moreButton;
    ImageView ivBankImage;
    ImageView ivFavImage;
    ImageView tvHomeImage;
    ImageView ivMoreImage;
    LinearLayout dashPaymentLayout;
    TextView tvHomeTxt;
    TextView tvBankTxt;
    TextView tvFavtxt;
    TextView tvMoretxt;
    TextView paymenttxt;
    LinearLayout bottomsheet;
    NavigationView navigationView;
    BottomSheetBehavior bottomSheetBehavior;
    CoordinatorLayout container;
    private static final String TAG = MainActivity.class.getCanonicalName();
    private static final boolean DEBUG = true;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    ActionBarDrawerToggle toggle;
    /**
     * Drawer groups in display order. Each group's index is its group position, and the click
     * listeners in populateExpandableList test those positions by number, so reordering this list
     * changes what each row opens.
     */
    List<MenuModel> headerList = new ArrayList<>();
    /**
     * Children per group, keyed by the group model. Only Home (with null), Settings and Contact
     * are put here; the other groups have no entry.
     */
    HashMap<MenuModel, List<MenuModel>> childList = new HashMap<>();
    private NoticeUIHandler noticeUIHandler;
    /**
     * Assigned only through setPresenter. Every presenter call in onCreate relies on that
     * assignment having happened while MainPresenter was being constructed.
     */
    private MainContract.Presenter presenter;
    private TmkSharedPreferences mSharedPreference;
    private DaoSession daoSession;
    private NetworkService networkService;
    private NotificationsBroadcastReceiver notificationsBroadcastReceiver;
    boolean alertIsBeingShown = false;
    private int previous = 0;
    /**
     * PIN passed in the launching intent's "pin" extra. It is null when the extra is absent, and
     * the fingerprint handlers check for null before encrypting it.
     */
    private String userpin = "";
    /**
     * Alias of the AES key that generateKey creates in the Android keystore and that cipherInit
     * reads back.
     */
    private String KEY_NAME = "AndroidKey";
    private KeyStore keyStore;
    private Cipher cipher;
    private SecretKey key;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private TextView fingerprintAuthenticateTextview;
    private Button fingerprintCancelBtn;
    private TextView fingerPrintText;
    private Button cancelDialogue1Btn;
    private ImageView fingerprintIcon;
    private ImageView fingerprintImagedialogue2;
    private CheckBox rememberMe, checkboxLogin, checkboxPayment;
    Dialog dialog, dialog2, dialog3;
    Button enableFingerprint;
    Button pinBtn;
    /**
     * Name of the private SharedPreferences file to which the Logout drawer entry writes its
     * timestamp under the DateNTime key.
     */
    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";
    private Button fingerprintCancelBtn3;
    /**
     * Copy of userpin taken in onCreate. The feature-choice checkboxes encrypt this copy after
     * testing userpin for null, and that works because both hold the same value.
     */
    private String mPin = "";
    /**
     * Set to true when the user cancels the first-run dialog or the scan dialog, and not reset
     * anywhere in this class. While it is true, a successful scan shows no snackbar and does not
     * open the feature-choice dialog.
     */
    private boolean isCancelChecked = false;
    /**
     * Replaced on every startAuth call so that the scan dialog's cancel button can stop the scan
     * in progress.
     */
    private CancellationSignal cancellationSignal;




    /**
     * Raises the base class's getting-result flag on every start. A Handler on the main looper
     * clears the flag 1.5 seconds later, and this runs again on each return to the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setGettingResult(true);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setGettingResult(false);
            }
        }, 1500);
    }


    /**
     * Builds the whole screen. It offers fingerprint enrolment, binds views and the pager, builds
     * the drawer, wires clicks, creates the presenter and starts the first data loads, sets up the
     * drawer toggle, registers the notice receiver and handles any notice carried by the launch
     * intent.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mSharedPreference = new TmkSharedPreferences(this);
        // FingerprintManager only exists from API 23, so older devices skip the enrolment prompt
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            try {
                // getSystemService can return null on devices without the fingerprint service. The
                // catch below swallows the resulting NullPointerException, and the prompt is then
                // silently skipped.
                if (fingerprintManager.isHardwareDetected()) {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        Toast.makeText(this, "Fingerprint has not enrolled by user", Toast.LENGTH_SHORT).show();
                    } else {
                        // Shows the prompt only while the "fingerprint dialog" preference is false
                        // and the app is not in SMS mode. Choosing "use PIN" sets that preference
                        // true, which stops the prompt on later launches.
                        if ( mSharedPreference.getFingerPrintDialog() == false && mSharedPreference.isSmsMode() == false) {
                            showDialog(this, "Now use your fingerprint scanner for quick and easy access of mBank app and its services");

                        }
                    }
                }
            } catch (NullPointerException e) {
            }

        }
        // May be null when the activity is started without the "pin" extra, for example from the
        // drawer's Home entry.
        userpin = getIntent().getStringExtra("pin");
        mPin = userpin;

        drawerLayout = findViewById(R.id.drawer_layout);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.toolbarLayout);
        flNotification = findViewById(R.id.flNotification);
        textViewNotificationCount = findViewById(R.id.textViewNotificationCount);
        imageButtonNotice = findViewById(R.id.imageButtonNotice);
        ivSettings = findViewById(R.id.ivSettings);
        tvBalance = findViewById(R.id.tvBalance);
        ivRefreshBalance = findViewById(R.id.ivRefreshBalance);
        frameContainer = findViewById(R.id.frameContainer);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // The pager gets only two pages, home at index 0 and banking at index 1. showFundTransfer
        // depends on banking being at index 1.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new HomeFragment(), getString(R.string.home));
        viewPagerAdapter.addFragment(new BankingFragment(), getString(R.string.banking));
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tvHomeImage = findViewById(R.id.homeImg);
        ivBankImage = findViewById(R.id.bankimage);
        ivFavImage = findViewById(R.id.favimage);
        paymentimg = findViewById(R.id.paymentimg);
        tvHomeTxt = findViewById(R.id.hometxt);
        tvBankTxt = findViewById(R.id.banktxt);
        tvFavtxt = findViewById(R.id.favtxt);
        tvMoretxt = findViewById(R.id.moretxt);
        paymenttxt = findViewById(R.id.paymenttxt);
        homeButton = findViewById(R.id.dashHomeLayout);
        bankingButton = findViewById(R.id.dashBankingLayout);
        fabPaymentbutton = findViewById(R.id.dashFloatingActionButton);
        favroitesbutton = findViewById(R.id.dashFavoritesLayout);
        moreButton = findViewById(R.id.dashMoreLayout);
        dashPaymentLayout = findViewById(R.id.dashPaymentLayout);
        ivMoreImage = findViewById(R.id.moreimage);
        bottomsheet = findViewById(R.id.bottom_sheet);
        navigationView = findViewById(R.id.nav_view);
        navheaderImage = findViewById(R.id.nav_header_imageView);
        container = findViewById(R.id.container);

        expandableListView = findViewById(R.id.expandableListView);

        // prepareMenuData must run first, because populateExpandableList builds its adapter from
        // headerList and childList as they are at that moment.
        prepareMenuData();
        populateExpandableList();


        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) fabPaymentbutton.getLayoutParams();

        // Both bottom-sheet callbacks are empty, so state changes of the sheet trigger nothing in
        // this class.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomsheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {

            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {

            }
        });
        // Marks Home as selected on the bottom bar, which matches the HomeFragment that
        // presenter.initViews places in the container.
        tvHomeImage.setImageResource(R.drawable.ic_home_selected);
        homeButton.setOnClickListener(this);
        bankingButton.setOnClickListener(this);
        fabPaymentbutton.setOnClickListener(this);
        favroitesbutton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        dashPaymentLayout.setOnClickListener(this);

        // Starts an endless spin on the refresh icon and then asks the presenter for accounts. The
        // spin stops only when onBalanceFetched or hideProgress clears it, so a call that reports
        // neither of them leaves it spinning.
        ivRefreshBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RotateAnimation rotateAnimation = new RotateAnimation(
                        0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                // Repeats until clearAnimation, which this class calls in onBalanceFetched and
                // hideProgress.
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setInterpolator(new LinearInterpolator());

                ivRefreshBalance.startAnimation(rotateAnimation);
                presenter.getAccounts();
            }
        });

        ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        // Clears any expired-token mark carried over from an earlier session each time this screen
        // is created.
        mSharedPreference.setTokenExpired(false);
        // The notice handler and the presenter both need this session, so it has to be fetched
        // before either of them is built.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);

        noticeUIHandler = new NoticeUIHandler(getSupportFragmentManager(), flNotification, daoSession.getNoticeDetailDao());
        // The constructed presenter is not stored here. The presenter field is filled through
        // setPresenter, and the next lines use it straight away.
        new MainPresenter(this, daoSession, mSharedPreference);

        presenter.initToolbar();
        presenter.initViews();
        // Services are requested with this device's id. onServicesFetched then clears the
        // first-call flag that onDestroy sets again.
        presenter.getServices(Utility.getDeviceId(this));

        presenter.getAccounts();
        presenter.getContactDetails();

        // Asks for SEND_SMS with request code 1 on every creation. onRequestPermissionsResult
        // passes the result only to the superclass.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 1);
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Hiding the default hamburger makes the toolbar show the home-as-up indicator instead.
        // Taps on it then reach the listener below rather than the toggle's own handling.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimary));

        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The keyboard is closed first so that it does not stay over the drawer as the
                // drawer opens.
                SoftKeyboard.hideKeyboard(MainActivity.this);
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        toggle.setHomeAsUpIndicator(R.drawable.ic_nav_indicator);

        drawerLayout.addDrawerListener(toggle);

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setHomeButtonEnabled(true);

            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_indicator);

        }
        // Syncs the toggle with the drawer's current open or closed state after all of its
        // settings are applied.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);


        // Uses the first header view of the NavigationView. The user name, phone and account
        // fields are looked up inside it, not in the activity layout.
        View headerLayout = navigationView.getHeaderView(0); // 0-index header


        username =  headerLayout.findViewById(R.id.username);
        mobilenum =  headerLayout.findViewById(R.id.mobilenum);
        accountnum =  headerLayout.findViewById(R.id.accountnum);



        notificationsBroadcastReceiver = new NotificationsBroadcastReceiver();
        // Listens for the in-app "notificationBroadcast" action. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out, and onDestroy unregisters the receiver.
        ContextCompat.registerReceiver(this, notificationsBroadcastReceiver, new IntentFilter("notificationBroadcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Any extras at all, including the "pin" extra, send the intent through the notice path. A
        // notice is stored there only when a non-empty "title" extra is present.
        if (getIntent().getExtras() != null) {
            handleNotificationClick(getIntent());
        }
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();

    }

    /**
     * Creates an AES key under KEY_NAME for CBC with PKCS7 padding that can only be used after
     * user authentication. Any failure is printed and swallowed, so the caller learns about it
     * only through cipherInit.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // load(null) initialises the AndroidKeyStore instance, which needs no input stream or
            // password.
            keyStore.load(null);
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).
                            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build()
            );
            keyGenerator.generateKey();
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds an AES/CBC/PKCS7 cipher and initialises it for encryption with the stored key, so
     * that it can be wrapped in a FingerprintManager.CryptoObject. It returns false only when the
     * key was permanently invalidated, and every other failure is rethrown unchecked. It relies on
     * generateKey having set keyStore.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            Log.d("cipher", cipher + "");

        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }
        try {
            keyStore.load(null);
            // Keystore keys have no password, so null is passed. The cast assumes the entry under
            // KEY_NAME is the secret key created by generateKey.
            key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    /**
     * Holds the latest AESHelper result, which is also written to preferences as the PIN used for
     * biometric enablement.
     */
    private String encryptedPin;

    /**
     * First-run prompt that cannot be dismissed by back or outside touches. The user picks enable,
     * use PIN, the remind checkbox or cancel, and each choice writes preference flags at once
     * rather than on closing.
     */
    public void showDialog(Activity context, String msg) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogue_fingerprint);
        fingerPrintText = dialog.findViewById(R.id.fingerprintDes);
        cancelDialogue1Btn = dialog.findViewById(R.id.cancelDialogueBtn);
        fingerPrintText.setText(msg);
        fingerprintIcon = dialog.findViewById(R.id.fingerprintIcon);
        enableFingerprint = dialog.findViewById(R.id.fingerprintBtn);
        pinBtn = dialog.findViewById(R.id.usePinBtn);
        rememberMe = dialog.findViewById(R.id.remindCheckbox);

        // The prompt is dismissed before the scan dialog opens so that only one dialog is on
        // screen.
        enableFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showAuthenticateDialog(MainActivity.this);
            }
        });
        // Marks the prompt as answered so that onCreate stops showing it, turns fingerprint login
        // off, and still stores the encrypted PIN when one was passed in. An encryption failure is
        // only printed.
        pinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharedPreference.setFingerPrintDialog(true);
                mSharedPreference.setFingerPrintLoginEnableClicked(false);
                if (userpin != null) {
                    try {

                        encryptedPin = AESHelper.encrypt(userpin);
                        mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }
        });


        // Checking the box clears the answered flag, so the prompt shows again on a later launch,
        // turns fingerprint login on and stores the encrypted PIN. Unchecking sets the answered
        // flag and turns fingerprint login off again, without touching the stored PIN.
        rememberMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean checked = ((CheckBox) v).isChecked();
                if (checked) {
                    mSharedPreference.setFingerPrintDialog(false);
                    mSharedPreference.setFingerPrintLoginEnableClicked(true);
                    if (userpin != null) {
                        try {

                            encryptedPin = AESHelper.encrypt(userpin);
                            mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintLoginEnableClicked(false);

                }

            }
        });
        // Cancel leaves the answered flag false, so the prompt returns on the next creation. It
        // also sets isCancelChecked, which stops a later scan success in this activity from
        // opening the feature-choice dialog.
        cancelDialogue1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelChecked = true;
                mSharedPreference.setFingerPrintDialog(false);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Builds the scan dialog and starts the fingerprint scan before showing it. dialog2 is
     * assigned first because the success callback dismisses it. If a precondition fails, a toast
     * appears and the dialog still shows with only its cancel button.
     */
    public void showAuthenticateDialog(Activity context) {
        dialog2 = new Dialog(context);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.dialogue_authenticate_fingerprint);

        enableDisableFingerprintMain();// fingerprint

        fingerprintAuthenticateTextview = dialog2.findViewById(R.id.fingerprintAuthenticateTextview);
        fingerprintCancelBtn = dialog2.findViewById(R.id.fingerprintCancelBtn);

        fingerprintCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the flag before cancelling means an authentication callback that arrives
                // afterwards shows neither the snackbar nor the feature-choice dialog.
                isCancelChecked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialog2.dismiss();
            }
        });

        dialog2.show();
    }

    /**
     * Post-scan dialog with separate login and payment checkboxes. Each tap updates preferences
     * immediately, and the cancel button only closes the dialog, so nothing has to be confirmed.
     */
    public void chooseFingerprintFeature(Activity context) {
        dialog3 = new Dialog(context);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setCancelable(false);
        dialog3.setContentView(R.layout.dialogue_enable_disable_fingerprint);

        checkboxLogin = dialog3.findViewById(R.id.checkboxLogin);
        checkboxPayment = dialog3.findViewById(R.id.checkboxPayment);
        fingerprintCancelBtn3 = dialog3.findViewById(R.id.fingerprintCancelBtn);


        fingerprintCancelBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();
            }
        });

        checkboxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean checked = ((CheckBox) v).isChecked();
                // Checking login sets the answered flag, turns fingerprint login on and stores the
                // encrypted PIN. Unchecking only turns login off. The answered flag is true in
                // both branches.
                if (checked) {

                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintLoginEnableClicked(true);
                    if (userpin != null) {
                        try {

                            encryptedPin = AESHelper.encrypt(mPin);
                            mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintLoginEnableClicked(false);

                }

            }
        });

        checkboxPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works like the login checkbox but drives the payment flag. Both checkboxes write
                // the same encrypted PIN preference.
                boolean checked = ((CheckBox) v).isChecked();
                if (checked) {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintPaymentEnableClicked(true);
                    if (userpin != null) {
                        try {

                            encryptedPin = AESHelper.encrypt(mPin);
                            mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }



                } else {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintPaymentEnableClicked(false);

                }

            }
        });

        dialog3.show();
    }

    /**
     * Checks, in order, hardware, the USE_FINGERPRINT permission, a secure lock screen and
     * enrolled fingerprints, and shows a toast for the first check that fails. Only when all pass
     * does it create the key, initialise the cipher and start a scan. A false result from
     * cipherInit starts nothing.
     */
    public void enableDisableFingerprintMain() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // fingerprintManager was assigned in onCreate under the same API check, so it is
            // available here on API 23 and above.
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, "no hardware device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "no check permission", Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(this, "no keyguard secure", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(this, "no hasEnroll", Toast.LENGTH_SHORT).show();
            } else {
                generateKey();
                if (cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);

                    FingerprintHelper fingerprintHelper = new FingerprintHelper(this);
                    fingerprintHelper.startAuth(fingerprintManager, cryptoObject);
                }

            }
        }

    }

    /**
     * Inner class so that its callbacks can reach the activity's cancellation signal, scan dialog
     * and cancel flag. Callbacks arrive on the main thread because startAuth passes no handler.
     */
    public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

        private Context context;


        //constructor

        public FingerprintHelper(Context mContext) {
            // Stored but not read by any method shown in this class.
            context = mContext;

        }

        /**
         * A fresh CancellationSignal is made per call and kept, so the dialog's cancel button
         * stops the scan. A null handler delivers the callbacks on the main thread.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

        }

        public void initViews() {
            boolean isMiteriNchl = Constant.IS_MITERI_NCHL;
        }

        /**
         * Error, failure and help events all go to update, whose body is empty, so the scan dialog
         * stays open and shows nothing new. A scan stopped through the cancellation signal also
         * reports here as an error.
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            this.update("There was an Auth Error." + errString, false);

        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {


            // The snackbar is attached to the main coordinator layout, so it appears behind the
            // scan dialog, which is dismissed right after.
            if (!isCancelChecked) {
                Snackbar.make(coordinatorLayout,
                        "Authentication successful", Snackbar.LENGTH_LONG)
                        .show();
            }
            // dialog2 is null only if this callback arrives without showAuthenticateDialog having
            // run. The catch keeps that case from crashing.
            try {
                dialog2.dismiss();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // After a successful scan that was not cancelled, the user goes on to choose which
            // features the fingerprint unlocks.
            if (!isCancelChecked) {
                chooseFingerprintFeature(MainActivity.this);
            }

        }

        private void update(String message, boolean success) {
        }

    }

    /**
     * Attaches the adapter and maps rows to screens by position. Groups 0 to 7, 10 and 11 are
     * handled on the group click and groups 8 and 9 through their children, following the order
     * built in prepareMenuData.
     */
    private void populateExpandableList() {

        expandableListAdapter = new ExpandableListAdapter(this, headerList, childList);
        expandableListView.setAdapter(expandableListAdapter);



        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Only childless groups navigate. Returning false at the end lets the list expand
                // or collapse Settings and Contact normally.
                if (headerList.get(groupPosition).isGroup) {
                    if (!headerList.get(groupPosition).hasChildren) {
                        if (groupPosition == 0) {
                            // Home starts a fresh MainActivity on top of this one rather than
                            // returning to this instance, and that new instance gets no "pin"
                            // extra.
                            startActivity(new Intent(MainActivity.this, MainActivity.class));
                        } else if (groupPosition == 1) {
                            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                        } else if (groupPosition == 2) {
                            startActivity(new Intent(MainActivity.this, ChangePinnActivity.class));
                        } else if (groupPosition == 3) {
                            startActivity(new Intent(MainActivity.this, BiometricEnableDisableActivity.class));
                        } else if (groupPosition == 4) {
                            startActivity(new Intent(MainActivity.this, BeneficiaryActivity.class));
                        } else if (groupPosition == 5) {
                            startActivity(new Intent(MainActivity.this, SuggestionboxActivity.class));
                        } else if (groupPosition == 6) {
                            // Sets the shared statement mode to 2 before the history screen opens,
                            // so that screen must read it after launch.
                            Constant.Statement = 2;
                            startActivity(new Intent(MainActivity.this, TransactionHistoryActivity.class));
                        } else if (groupPosition == 7) {
                            startActivity(new Intent(MainActivity.this, SwitchBankActivity.class));
                        } else if (groupPosition == 10) {
                            // Downloads first needs both storage permissions under request code
                            // 123. The download screen opens only from onSuccess.
                            RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                            requestPermissionHandler.requestPermission(MainActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123,
                                    new RequestPermissionHandler.RequestPermissionListener() {
                                        @Override
                                        public void onSuccess() {
                                            startActivity(new Intent(MainActivity.this, DownloadActivity.class));
                                        }

                                        @Override
                                        public void onFailed() {
                                            showErrorMsg("", "Request permission failed");
                                        }
                                    });

                        } else if (groupPosition == 11) {

                            // Logout saves the current date string under DateNTime in the "mypref"
                            // file, sets the shared username-field flag to 1 and opens the login
                            // screen. apply writes the date asynchronously.
                            String dateN = Utility.getDate();
                            SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString(DateNTime, dateN);
                            Constant.IS_USERNAME_TEXTFIELD_SHOWN = 1;
                            editor.apply();

                            startActivity(new Intent(MainActivity.this, LoginActivity.class));

                        }
                        // Runs after any childless group, whether or not a position matched. With
                        // the drawer open it only closes the drawer, through this class's
                        // onBackPressed.
                        onBackPressed();

                    }
                }

                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Children are matched by their index inside the group's list. Settings, group 8,
                // gives account list, app settings and disclaimer. Contact, group 9, gives the two
                // contact entries in the order added to childHeaderList3.
                if (groupPosition == 8 && (childPosition == 0)) {
                    startActivity(new Intent(MainActivity.this, AccountListActivity.class));
                } else if (groupPosition == 8 && (childPosition == 1)) {
                    startActivity(new Intent(MainActivity.this, AppSettingActivity.class));
                } else if (groupPosition == 8 && (childPosition == 2)) {
                    startActivity(new Intent(MainActivity.this, DisclaimerActivity.class));
                } else if (groupPosition == 9 && (childPosition == 0)) {
                    startActivity(new Intent(MainActivity.this, BankContactActivity.class));
                } else if (groupPosition == 9 && (childPosition == 1)) {
                    startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
                }
                // Closes the drawer after any child tap, including an unmatched pair, because the
                // drawer is open while a child row is visible.
                onBackPressed();

                return false;
            }
        });

    }

    /**
     * Builds the twelve drawer groups in index order: Home 0, Profile 1, Change PIN 2, Fingerprint
     * 3, Beneficiary 4, Suggestion box 5, Transaction history 6, Switch 7, Settings 8, Contact 9,
     * Downloads 10, Logout 11. Settings and Contact are the only groups given child lists.
     */
    private void prepareMenuData() {
        MenuModel menuModel = new MenuModel(getString(R.string.home), true, false, R.drawable.ic_home, R.drawable.ic_null);
        headerList.add(menuModel);
        // Only Home gets an explicit null children entry. The other childless groups are left out
        // of childList.
        if (!menuModel.hasChildren) {
            childList.put(menuModel, null);
        }

        menuModel = new MenuModel(getString(R.string.profile), true, false, R.drawable.ic_profile, R.drawable.ic_null);
        headerList.add(menuModel);
        menuModel = new MenuModel(getString(R.string.change_pin), true, false, R.drawable.ic_change_pin, R.drawable.ic_null);
        headerList.add(menuModel);

        menuModel = new MenuModel(getString(R.string.enable_fingerprint), true, false, R.drawable.ic_change_pin, R.drawable.ic_null);
        headerList.add(menuModel);

        menuModel = new MenuModel(getString(R.string.add_beneficiary), true, false, R.drawable.ic_add_beneficiary, R.drawable.ic_null);
        headerList.add(menuModel);
        menuModel = new MenuModel(getString(R.string.suggestionbox), true, false, R.drawable.ic_suggestion_box, R.drawable.ic_null);
        headerList.add(menuModel);
        menuModel = new MenuModel(getString(R.string.transaction_history), true, false, R.drawable.ic_transaction_history, R.drawable.ic_null);
        headerList.add(menuModel);

        menuModel = new MenuModel(getString(R.string.switch_coops), true, false, R.drawable.switch_bank, R.drawable.ic_null);
        headerList.add(menuModel);

        List<MenuModel> childHeaderList = new ArrayList<>();
        // The reference is reused. hasChildren is tested on this Settings model, so its three
        // children are stored against it.
        menuModel = new MenuModel(getString(R.string.settings), true, true, R.drawable.ic_setting, R.drawable.ic_down_arrow);
        headerList.add(menuModel);

        childHeaderList.add(new MenuModel(getString(R.string.account_list), false, false, R.drawable.ic_menu_camera, R.drawable.ic_null));
        childHeaderList.add(new MenuModel(getString(R.string.appSetting), false, false, R.drawable.ic_menu_camera, R.drawable.ic_null));
        childHeaderList.add(new MenuModel(getString(R.string.disclaimer), false, false, R.drawable.ic_menu_camera, R.drawable.ic_null));
        if (menuModel.hasChildren) {
            childList.put(menuModel, childHeaderList);
        }

        List<MenuModel> childHeaderList3 = new ArrayList<>();
        // The Contact group's two children are stored the same way, keyed by this model.
        menuModel = new MenuModel(getString(R.string.contact), true, true, R.drawable.ic_contact, R.drawable.ic_down_arrow);
        headerList.add(menuModel);
        childHeaderList3.add(new MenuModel(getString(R.string.contact_us), false, false, R.drawable.ic_contact_bank, R.drawable.ic_null));
        childHeaderList3.add(new MenuModel(getString(R.string.contact_mbank), false, false, R.drawable.ic_contact_mbank, R.drawable.ic_null));
        if (menuModel.hasChildren) {
            childList.put(menuModel, childHeaderList3);
        }

        // The only title given as a literal rather than a string resource, so it is not translated
        // with the app's locale.
        menuModel = new MenuModel("Downloads", true, false, R.drawable.ic_transaction_history, R.drawable.ic_null);
        headerList.add(menuModel);

        menuModel = new MenuModel(getString(R.string.logout), true, false, R.drawable.ic_logout, R.drawable.ic_null);
        headerList.add(menuModel);
    }

    /**
     * While the drawer is open, back only closes it. Otherwise the default behaviour runs, which
     * finishes this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Returning false means no options menu is ever shown on the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Items from the NavigationView's own menu only close the drawer. The item id is read but does
     * not change what happens.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * Unregisters the receiver registered in onCreate. Unless the screen is only being recreated
     * (rotation, language change), also resets the first-call flags, which onServicesFetched and
     * onAccountsFetched set false, so the next creation starts from a first call again, and
     * finishAffinity then also finishes the activities beneath this one in the task that share
     * its affinity.
     */
    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached the registration.
        if (notificationsBroadcastReceiver != null) {
            unregisterReceiver(notificationsBroadcastReceiver);
        }
        if (!isChangingConfigurations()) {
            mSharedPreference.setServiceFirstCall(true);
            mSharedPreference.setAccountsFirstCall(true);
        }
        super.onDestroy();
        if (!isChangingConfigurations()) {
            finish();
            super.finishAffinity();
        }
    }

    /**
     * An intent delivered to a running instance goes through the same notice handling as the
     * launch intent in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationClick(intent);
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    /**
     * commitNow attaches the home fragment synchronously, so it is in the container before
     * onCreate goes on.
     */
    @Override
    public void initViews() {
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), new HomeFragment())
                .commitNow();
    }

    /**
     * Puts the fund-transfer fragment in the container and moves the pager to its banking page at
     * index 1. Half a second later it asks the adapter's banking fragment to switch to its own
     * page 4.
     */
    public void showFundTransfer() {
        FundTransferFragment fundTransfer = new FundTransferFragment();
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), fundTransfer)
                .commit();
        viewPager.setCurrentItem(1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewPagerAdapter viewPagerAdapter = (ViewPagerAdapter) viewPager.getAdapter();
                BankingFragment bankingFragment = (BankingFragment) viewPagerAdapter.getItem(1);
                bankingFragment.setCurrentItem(4);
            }
        }, 500);
    }

    @Override
    public void onBalanceFetched(BalanceResponse balanceResponse) {
        // The formatted text uses the balance_format resource with the response details in string
        // form. Clearing the animation stops the spin started by the refresh icon.
        tvBalance.setText(String.format(getString(R.string.balance_format), balanceResponse.getDetails().toString()));
        ivRefreshBalance.clearAnimation();
        Snackbar.make(coordinatorLayout, "Balance updated", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> beneficiaryDetailList) {

    }

    @Override
    public void onServicesFetched(ArrayList<ServiceDetail> serviceDetailList) {
        // With onAccountsFetched, clears a first-call flag that onDestroy sets back to true when
        // the activity really finishes.
        mSharedPreference.setServiceFirstCall(false);
    }

    @Override
    public void onAccountsFetched(ArrayList<AccountDetail> accountDetailList) {
        mSharedPreference.setAccountsFirstCall(false);
    }

    @Override
    public void onNoticeRetrieved() {
        // Newly retrieved notices are already stored, so the handler only needs to refresh what it
        // shows.
        noticeUIHandler.notifyDataChanged();
    }

    @Override
    public void setUpUserAccount(String userAccount) {
        // Fills the account line of the drawer header.
        accountnum.setText("A/c no: " + userAccount);
    }

    @Override
    public void setUpUserDetails(String name, String number) {

    }

    @Override
    public void setAccountDetail(String accountDetail) {

    }

    @Override
    public void onLanguageChanged(Locale locale) {
        // Applies the new locale to the application configuration and then recreates this
        // activity. onCreate runs again with the new strings, and onDestroy treats this as a
        // configuration change.
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(this.getApplication(), getBaseContext().getResources().getConfiguration());
        recreate();
    }

    @Override
    public void showNoticeInDetail(NoticeDetail detail) {
        // Marks notices as viewed through the presenter before showing the title and description
        // in a dialog fragment tagged "NoticeDetail".
        presenter.syncViewedNotices();
        ResponseFragment.getInstance(detail.getTitle(), detail.getDescription())
                .show(getSupportFragmentManager(), "NoticeDetail");
    }

    @Override
    public void onNoticeListDismissed() {
        // Refreshes the notice display after the list closes, for example so that viewed notices
        // are shown as viewed.
        noticeUIHandler.notifyDataChanged();
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void hideProgress() {
        ivRefreshBalance.clearAnimation();
    }

    @Override
    public void showProgress(String title, String msg) {
    }

    /**
     * Each bottom-bar target replaces the container fragment, then resets every icon and label to
     * normal and highlights only the tapped one. The floating button and the payment layout share
     * one branch, and the payment label uses its own highlight colour.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dashHomeLayout) {
            HomeFragment homeFragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), homeFragment).commit();
            tvHomeImage.setImageResource(R.drawable.ic_home_selected);
            tvHomeTxt.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            tvBankTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            paymenttxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvFavtxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvMoretxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            ivBankImage.setImageResource(R.drawable.ic_banking_normal);
            ivFavImage.setImageResource(R.drawable.ic_fav);
            fabPaymentbutton.setImageResource(R.drawable.dash_payment_drawable_normal);
            ivMoreImage.setImageResource(R.drawable.ic_more_normal);
        } else if (id == R.id.dashBankingLayout) {
            // Resets the shared flags first, so services removed since the last tap do not leave
            // stale true values. The fund-transfer flag is only cleared here.
            Constant.HAS_LOANS = false;
            Constant.Is_FULLSTATEMENT = false;
            Constant.Is_FUND_TRANSFER = false;

            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
            if (tmkSharedPreferences.getBankingServices() != null) {
                String stringBankingDetails = tmkSharedPreferences.getBankingServices();
                Gson gson = new Gson();
                // Gson returns null for null or empty JSON, and the null check below covers that.
                ArrayList<BankingService> bankingServiceList = gson.fromJson(stringBankingDetails, new TypeToken<ArrayList<BankingService>>() {
                }.getType());
                if (bankingServiceList != null) {
                    for (BankingService bankingService : bankingServiceList) {
                        // Matching ignores case on both fields. For example, entries with
                        // "LOAN_PAYMENT"/"active" and "statement"/"Active" set both HAS_LOANS and
                        // Is_FULLSTATEMENT. An entry missing either field is skipped.
                        if (bankingService.getUniqueIdentifier() != null && bankingService.getStatus() != null && bankingService.getUniqueIdentifier().equalsIgnoreCase("loan_payment") && bankingService.getStatus().equalsIgnoreCase("Active")) {
                            Constant.HAS_LOANS = true;
                        } else if (bankingService.getUniqueIdentifier() != null && bankingService.getStatus() != null && bankingService.getUniqueIdentifier().equalsIgnoreCase("statement") && bankingService.getStatus().equalsIgnoreCase("Active")) {
                            Constant.Is_FULLSTATEMENT = true;
                        }
                    }
                }
            }

            BankingFragment bankingFragment = new BankingFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), bankingFragment).commit();
            tvHomeImage.setImageResource(R.drawable.ic_home_normal);
            ivBankImage.setImageResource(R.drawable.ic_bank_selected);
            ivFavImage.setImageResource(R.drawable.ic_fav);
            fabPaymentbutton.setImageResource(R.drawable.dash_payment_drawable_normal);
            ivMoreImage.setImageResource(R.drawable.ic_more_normal);
            tvHomeTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvBankTxt.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            paymenttxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvFavtxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvMoretxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));

        } else if (id == R.id.dashFavoritesLayout) {
            FavouritesFragment favouritesFragment = new FavouritesFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), favouritesFragment).commit();
            ivFavImage.setImageResource(R.drawable.ic_fav_selected);
            tvHomeImage.setImageResource(R.drawable.ic_home_normal);
            ivBankImage.setImageResource(R.drawable.ic_banking_normal);
            ivMoreImage.setImageResource(R.drawable.ic_more_normal);
            fabPaymentbutton.setImageResource(R.drawable.dash_payment_drawable_normal);
            tvHomeTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvBankTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            paymenttxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvFavtxt.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            tvMoretxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
        } else if (id == R.id.dashMoreLayout) {
            MoreFragment moreFragment = new MoreFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), moreFragment).commit();
            ivFavImage.setImageResource(R.drawable.ic_fav);
            tvHomeImage.setImageResource(R.drawable.ic_home_normal);
            ivBankImage.setImageResource(R.drawable.ic_banking_normal);
            fabPaymentbutton.setImageResource(R.drawable.dash_payment_drawable_normal);
            ivMoreImage.setImageResource(R.drawable.ic_more_selected);
            tvHomeTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvBankTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            paymenttxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvFavtxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvMoretxt.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (id == R.id.dashFloatingActionButton || id == R.id.dashPaymentLayout) {
            PaymentsFragment paymentsFragment = new PaymentsFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), paymentsFragment).commit();
            tvHomeImage.setImageResource(R.drawable.ic_home_normal);
            ivBankImage.setImageResource(R.drawable.ic_banking_normal);
            ivFavImage.setImageResource(R.drawable.ic_fav);
            fabPaymentbutton.setImageResource(R.drawable.dash_payment_drawable_selected);
            ivMoreImage.setImageResource(R.drawable.ic_more_normal);
            tvHomeTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvBankTxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            paymenttxt.setTextColor(ContextCompat.getColor(this, R.color.colorRedTabIcon));
            tvFavtxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
            tvMoretxt.setTextColor(ContextCompat.getColor(this, R.color.mbank_accent));
        }
    }

    @Override
    public void setDetail(String userfullname, String mobileno) {
        username.setText(userfullname);
        mobilenum.setText("Phone no: " + mobileno);

    }


    /**
     * Turns intent extras into a stored notice. It scans all stored notices for a matching id and
     * inserts one only when no match exists and the title is non-empty. The notice display is
     * refreshed in every case. A missing "notificaitonId" reads as 0, so after a notice with id 0
     * is stored, later id-less intents are skipped.
     */
    private void handleNotificationClick(Intent intent) {
        if (intent.getExtras() != null) {
            String title = intent.getExtras().getString("title");
            String description = intent.getExtras().getString("message");
            String created = intent.getExtras().getString("date");
            String imageLocation = intent.getExtras().getString("image");
            int notice_id = intent.getExtras().getInt("notificaitonId");
            NoticeDetailDao dao = daoSession.getNoticeDetailDao();
            boolean exists = false;
            for (NoticeDetail detail : dao.loadAll()) {
                // The loop breaks on the first match, so exists is true after the loop only if
                // some stored id equals notice_id. For example, stored ids 3 and 7 with incoming 7
                // give true, and incoming 5 gives false.
                exists = detail.getId() == notice_id;
                if (exists) {
                    break;
                }
            }

            // A notice with id 42 delivered twice is inserted on the first delivery and skipped on
            // the second.
            if (!exists && title != null && !title.isEmpty()) {
                NoticeDetail detail = new NoticeDetail();
                detail.setTitle(title);
                detail.setDescription(description);
                detail.setCreated(created);
                detail.setId(notice_id);
                detail.setImage(imageLocation);
                dao.insert(detail);
            }

            noticeUIHandler.notifyDataChanged();
        }
    }

    /**
     * Inner class, so a broadcast's extras go through the same notice path as launch intents and
     * onNewIntent.
     */
    public class NotificationsBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleNotificationClick(intent);
        }
    }

    @Override
    public void showErrorMsg(String s, String message) {

    }

    @Override
    public void accessTokenFailed(boolean isTokenExpired) {

    }

    @Override
    public void showSuccessSms(String s) {

    }

    /**
     * Neither request code 1, used for SEND_SMS, nor 123, used for storage, is handled here.
     * Results are only passed to the base implementation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
