/*
 * Runs the login screen. onCreate builds a LoginPresenter for this view; the presenter field is
 * filled only through setPresenter, and view actions go to that presenter, which calls back here
 * to show progress, errors, the bank list, the verification dialog or the main screen. Stored
 * preferences shape the form: a saved username skips straight to bank selection and MPIN entry,
 * and a saved MPIN with fingerprint login enabled shows the fingerprint icon. The fingerprint path
 * opens a dialog and starts FingerprintManager authentication through the inner
 * FingerprintHandler; on success it decrypts the stored MPIN and requests a token with it. Picking
 * a bank writes its client id, secret and name into Constant statics that other code reads.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.faq.FAQFragment;
import com.nornerix.mbankcore.login.global_login.getbanks_database.GetBanksDatabase;
import com.nornerix.mbankcore.login.global_login.global_login_model.Detail;
import com.nornerix.mbankcore.login.loginFragment.listener.FragmentInteractionListener;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the view side of LoginContract, keeping form widgets, fingerprint widgets and login
 * state in fields that the presenter callbacks, click listeners and FingerprintHandler all share.
 */
public class LoginFragment extends Fragment implements LoginContract.View {
    private TextView tvAppName;
    CardView signInHolder;
    EditText usernameEt;
    CardView mPinHolder;
    EditText passwordEt;
    Button loginBtn;
    TextView tvSignInHelp;
    TextView tvFaq;
    TextView tvLanguage;
    TextView tvMobileNum;
    private LinearLayout select_bank_linear_layout;
    private LinearLayout et_number_linear_layout;
    private LinearLayout et_pin_linear_layout;
    Spinner select_banks_spinner;
    ScrollView scrollView;
    /**
     * Bank names shown by the spinner, kept in the same order as getBanksModels so spinner
     * position i always maps to getBanksModels.get(i).
     */
    ArrayList<String> string_getBanks = new ArrayList<>();
    ArrayList<Detail> getBanksModels = new ArrayList<>();
    private LoginContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private TmkSharedPreferences preferences;
    private OnLanguageChangeListener listener;
    private DaoSession daoSession;
    FragmentInteractionListener interactionListener;
    GetBanksDatabase database;

    private Dialog dialog2;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private TextView fingerPrintMessage;
    private ImageView fingerPrintImage;
    private TextView fingerPrintText;
    private TextView fingerprintCancel;
    /**
     * Set true by the dialog's cancel button and reset to false when the fingerprint icon is
     * tapped; a success callback that arrives while it is true does not request a token.
     */
    private boolean isCancelClicked = false;

    private BiometricHelper biometricHelper;
    private FingerprintHandler fingerprintHandler;
    String password;
    /**
     * Saved or typed username; the fingerprint success path sends this value, not the text field,
     * to getToken.
     */
    String username;
    /**
     * Plain MPIN decrypted after a successful fingerprint scan; showHomeActivity falls back to it
     * when it receives an empty mpin.
     */
    String decryptedPin;
    private String encryptedPin;
    /**
     * isUsernameSaved stays true until showVerification runs; while true, each login click first
     * looks up the bank list for the typed username.
     */
    private boolean isBanksVerified = true;
    private boolean isUsernameSaved = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application object to be a MoboScanApplication; the cast fails otherwise.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());

        // The new presenter is not stored here; later calls use whatever instance reaches
        // setPresenter.
        new LoginPresenter(this, daoSession, preferences);
        // The host context must implement OnLanguageChangeListener and the host activity must be a
        // LoginActivity, or these casts throw ClassCastException.
        listener = (OnLanguageChangeListener) getContext();
        interactionListener = ((LoginActivity) getActivity()).getListener();
    }

    @Nullable
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Runs after onCreate because initView reads preferences, which is only assigned there.
        initView(rootView);
        biometricHelper = new BiometricHelper();
        scrollView = rootView.findViewById(R.id.scroolview);

        // FingerprintManager exists only from API 23; on older devices, or if the lookup throws,
        // fingerprintManager stays null, and enableFingerprintValidationLogin checks for that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            try {
                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getContext(), "Fingerprint is not supported lower than Marshmallow(v:6.0)", Toast.LENGTH_SHORT).show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Content moving up (scrollY growing) calls onScroolUp and moving down calls
                    // onScroolDown; an unchanged vertical offset, such as a pure horizontal
                    // scroll, calls neither.
                    if (scrollY > oldScrollY) {
                        if (interactionListener != null) {
                            interactionListener.onScroolUp();
                        }
                    } else if (scrollY < oldScrollY) {
                        if (interactionListener != null) {
                            interactionListener.onScroolDown();
                        }
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here, after onCreateView, so the widgets bound in initView exist before any
        // presenter callback touches them.
        presenter.initViews();
        presenter.getSmsShortCode();
        Utility.applyHintTypeFaceCorrection(passwordEt, getContext());
    }

    @Override
    public void setPresenter(@NonNull LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The dialog title always comes from the please_wait string; the title argument is not
        // shown.
        progressDialog = Utility.showProgressDialog(getContext(), getString(R.string.please_wait), message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void showErrorMsg(String title, String msg) {
        // Uses the fixed title "Error" whatever title the presenter passes.
        Utility.showInfoDialog(getContext(), "Error", msg);
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void showSuccessMesssage(String message) {
        // Only dismisses the progress dialog; the message itself is not displayed.
        if (progressDialog != null) {
            progressDialog.dismiss();

        }
    }

    @Override
    public void showSuccessSms(String message) {

    }
@Override
    public void initViews() {

        // A returning user is detected from stored records: SMS token details when
        // Constant.IS_GOODWILL is set, verify responses otherwise.
        List<VerifyResponse> verifyResponses = daoSession.getVerifyResponseDao().loadAll();
        List<SmsTokenDetails> smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll();
        if (preferences.getUsername() != null) {
            username = preferences.getUsername();
            usernameEt.setText(username);
        }
        if (Constant.IS_GOODWILL ? !smsTokenDetails.isEmpty() : !verifyResponses.isEmpty()) {
            // With stored records and a saved username, the mobile number and sign-in card are
            // hidden so only the MPIN form and the login title remain.
            if (!username.isEmpty()) {
                tvMobileNum.setVisibility(View.GONE);
                signInHolder.setVisibility(View.GONE);
                tvAppName.setText(getString(R.string.login));
                // The fingerprint icon is made visible only when an MPIN is stored and fingerprint
                // login was enabled; otherwise it is hidden only when the device has no enrolled
                // fingerprints, and keeps its layout visibility in every other case.
                if (!preferences.getMpin().isEmpty() && preferences.getFingerPrintLoginEnableClicked()) {
                    fingerPrintText.setVisibility(View.VISIBLE);
                    fingerPrintImage.setVisibility(View.VISIBLE);

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            if (!fingerprintManager.hasEnrolledFingerprints()) {

                                fingerPrintText.setVisibility(View.GONE);
                                fingerPrintImage.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        tvSignInHelp.setPaintFlags(tvSignInHelp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvFaq.setPaintFlags(tvFaq.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvLanguage.setPaintFlags(tvFaq.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The label names the language the tap switches to: English while the app is in Nepali,
        // Nepali while it is in English.
        tvLanguage.setText(getString(preferences.isNepaleseLanguage() ? R.string.english : R.string.nepali));
    }

    @Override
    public void showVerifyFragment(String mpin) {
        // The next step happens on dismiss: closing the notice saves the typed username and opens
        // VerifyFragment with that username and the mpin.
        Utility.showInfoDialog(getContext(), "Verify your account", "We have sent an alpha numeric verification code to your registered mobile number by sms. Kindly authenticate with the received code")
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        preferences.setUsername(usernameEt.getText().toString());
                        VerifyFragment fragment = VerifyFragment.getInstance(usernameEt.getText().toString(), mpin);
                        fragment.show(getFragmentManager(),
                                VerifyFragment.class.getSimpleName());
                    }
                });
    }

    @Override
    public void showHomeActivity(String mpin) {
        // Stores the MPIN encrypted with AESHelper under both the login and biometric keys; if
        // encryption throws, encryptedPin keeps its earlier value, which is null on the first
        // call.
        preferences.setUsername(username);
        try {
            encryptedPin = AESHelper.encrypt(mpin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        preferences.setMpinForEnableBiometric(encryptedPin);
        preferences.setMpin(encryptedPin);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // An empty mpin falls back to decryptedPin, so MainActivity receives the pin decrypted
        // during a fingerprint login.
        if (TextUtils.isEmpty(mpin)) {
            intent.putExtra("pin", decryptedPin);
        } else {
            intent.putExtra("pin", mpin);
        }
        // Forwards every extra the login activity was started with to MainActivity.
        if (getActivity().getIntent().getExtras() != null) {
            intent.putExtras(getActivity().getIntent().getExtras());
        }
        getActivity().startActivity(intent);
        // Finishing the login activity keeps Back on the main screen from returning to login.
        getActivity().finish();
    }

    @Override
    public boolean isValid() {
        // Checks both fields before returning so each empty one shows its own error at once; the
        // result is false if either is empty.
        boolean valid = true;
        if (usernameEt.getText().toString().isEmpty()) {
            usernameEt.setError(getString(R.string.empty_username_err));
            valid = false;
        }


        if (passwordEt.getText().toString().isEmpty()) {
            passwordEt.setError(getString(R.string.empty_mpin_err));
            valid = false;
        }
        return valid;
    }

    @Override
    public boolean showVerification(boolean verified) {
        // Clearing isUsernameSaved makes later login clicks skip the bank-list lookup and go
        // straight to token requests.
        isUsernameSaved = false;
        isBanksVerified = verified;

        if (isBanksVerified) {
            Log.i("bank_verify", "verified");
            if (progressDialog != null) {
                progressDialog.dismiss();

            }
            // On success the form swaps the number entry for bank selection and MPIN entry; the
            // name list is cleared first so repeated calls do not duplicate spinner entries.
            et_number_linear_layout.setVisibility(View.GONE);
            et_pin_linear_layout.setVisibility(View.VISIBLE);
            select_bank_linear_layout.setVisibility(View.VISIBLE);
            string_getBanks.clear();

            loadSpinnerData();
        } else if (isBanksVerified == false) {
            if (progressDialog != null) {
                progressDialog.dismiss();

            }
            Toast.makeText(getContext(), "Sorry your bank is not Verified", Toast.LENGTH_SHORT).show();
        }
        // Returns the flag it was given, after the layout or failure toast has been applied.
        return isBanksVerified;
    }

    /**
     * Rebuilds the bank lists from the local GetBanksDatabase, then binds them to the spinner
     * through spinner_selection.
     */
    private void loadSpinnerData() {

        database = new GetBanksDatabase(getContext());
        database.getReadableDatabase();
        database.getWritableDatabase();
        getBanksModels = database.getBanksList();

        for (int i = 0; i < getBanksModels.size(); i++) {
            // Inserting at index i keeps each name at the same position as its Detail in
            // getBanksModels.
            string_getBanks.add(i, getBanksModels.get(i).getBank());
        }
        spinner_selection();
    }

    private void spinner_selection() {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, string_getBanks);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        select_banks_spinner.setAdapter(adapter);
        // The saved position is stored as a string and restored only when non-empty and below the
        // bank count; for example "3" with 5 banks selects index 3 and sets BANK_NAME, while "7"
        // with 5 banks keeps the default selection.
        String pos = preferences.getBankPosition();

        if (pos != null && !pos.isEmpty() && Integer.parseInt(pos) < getBanksModels.size()) {
            select_banks_spinner.setSelection((Integer.parseInt(pos)));
            if (getBanksModels != null && getBanksModels.size() > 0) {
                Constant.BANK_NAME = getBanksModels.get((Integer.parseInt(pos))).getBank();
            }

        }


        // On every selection the index is saved and the bank's client id, secret and name are
        // copied into Constant; a Spinner normally also reports its current selection once after
        // layout, so these statics get filled without a user tap.
        select_banks_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i >= 0) {
                    preferences.setBankPosition(String.valueOf(i));
                    // Reselects the index just written by reading it back from preferences, so the
                    // spinner and the stored position agree.
                    select_banks_spinner.setSelection(Integer.parseInt(preferences.getBankPosition()));
                    Constant.CLIENT_ID = getBanksModels.get(i).getClientId();
                    Constant.CLIENT_SECRET = getBanksModels.get(i).getClientSecret();
                    Constant.BANK_NAME = getBanksModels.get(i).getBank();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void accessTokenFailed(boolean istokenfailed) {

    }


    /**
     * Binds the form widgets and wires the icon, button and link listeners. A saved username opens
     * the bank and MPIN sections and calls showVerification(true), which loads the bank list and
     * turns off the username lookup on later login clicks.
     */
    private void initView(View v) {
        tvAppName = v.findViewById(R.id.tvAppName);
        signInHolder = v.findViewById(R.id.signInHolder);
        usernameEt = v.findViewById(R.id.usernameEt);
        mPinHolder = v.findViewById(R.id.mPinHolder);
        passwordEt = v.findViewById(R.id.passwordEt);
        loginBtn = v.findViewById(R.id.loginBtn);
        tvSignInHelp = v.findViewById(R.id.tvSignInHelp);
        tvFaq = v.findViewById(R.id.tvFaq);
        tvLanguage = v.findViewById(R.id.tvLanguage);
        tvMobileNum = v.findViewById(R.id.tvmobileNum);
        select_banks_spinner = v.findViewById(R.id.select_banks_spinner);
        select_bank_linear_layout = v.findViewById(R.id.select_banks_linear_layout);
        et_pin_linear_layout = v.findViewById(R.id.et_pin_linearlayout);
        et_number_linear_layout = v.findViewById(R.id.et_number_linearlayout);

        Log.e("sadfsdaf", preferences.getUsername());
        if (!preferences.getUsername().isEmpty()) {

            select_bank_linear_layout.setVisibility(View.VISIBLE);
            et_pin_linear_layout.setVisibility(View.VISIBLE);

            showVerification(true);

        } else {
            select_bank_linear_layout.setVisibility(View.GONE);
            et_pin_linear_layout.setVisibility(View.GONE);
        }

        fingerPrintImage = v.findViewById(R.id.fingerprintIcon);
        fingerPrintText = v.findViewById(R.id.fingerprintMessage);
        fingerPrintText.setText("Place your finger on scanner to Access the MBank app.");

        // Tapping the icon marks fingerprint login as requested and clears any earlier cancel,
        // both of which showAuthenticateDialog and the success callback check.
        fingerPrintImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preferences.setFingerPrintLoginClicked(true);
                isCancelClicked = false;
                showAuthenticateDialog(getActivity());

            }
        });


        // One click can do two things in order: first, while no username is saved, a bank-list
        // lookup for the typed username; then, if the form is valid, a token request.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getBankBranch();

                if (isUsernameSaved) {
                    if (!usernameEt.getText().toString().isEmpty()) {
                        Constant.IS_USERNAME_TEXTFIELD_SHOWN = 1;
                        username = usernameEt.getText().toString();
                        presenter.getBankList(getContext(), usernameEt.getText().toString());
                    } else {
                        usernameEt.setError("Field should not be empty");

                    }
                }


                if (presenter.isValid()) {

                    // Prefers the stored username over the text field, since a returning user may
                    // have the username field hidden.
                    if (preferences.getUsername().isEmpty()) {
                        presenter.getToken(usernameEt.getText().toString(), passwordEt.getText().toString(), preferences.getRandomUniqueID());
                    } else {

                        presenter.getToken(preferences.getUsername(), passwordEt.getText().toString(), preferences.getRandomUniqueID());
                    }
                    try {
                        // The typed MPIN is stored encrypted for biometric login at the time of
                        // the request, before the token result is known.
                        preferences.setMpinForEnableBiometric(AESHelper.encrypt(passwordEt.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        tvSignInHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FAQFragment fragment = new FAQFragment();
                Bundle args = new Bundle();
                // The "signin" type argument opens the FAQ for sign-in help; the plain FAQ link
                // below passes no arguments.
                args.putString("type", "signin");
                fragment.setArguments(args);
                fragment.show(getFragmentManager(), "FAQ");
            }
        });

        tvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FAQFragment fragment = new FAQFragment();
                fragment.show(getFragmentManager(), "FAQ");
            }
        });

        tvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored language flag; for example, from English the flag becomes
                // Nepali, the label shows English, the locale becomes ne_NP and the host is told
                // through onLanguageChanged.
                boolean nepalese = !preferences.isNepaleseLanguage();
                tvLanguage.setText(
                        getString(nepalese ? R.string.english : R.string.nepali));
                preferences.setAppLanguage(nepalese);
                Locale locale = preferences.isNepaleseLanguage()
                        ? new Locale("ne", "NP")
                        : new Locale("en", "US");
                LocaleUtils.setLocale(locale);
                listener.onLanguageChanged(locale);
            }
        });

    }

    public void slideViewToBottom() {

        // Posting delays the scroll until pending layout is done, so getBottom reflects the
        // laid-out view.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }


    /**
     * The dialog cannot be dismissed by Back or an outside tap, so its cancel button is the only
     * way out; scanning starts only when fingerprint login was requested and a non-empty MPIN is
     * stored.
     */
    public void showAuthenticateDialog(Activity activity) { // show dialog for scanning fingerprint

        dialog2 = new Dialog(activity);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.dialogue_authenticate_fingerprint);
        fingerPrintMessage = dialog2.findViewById(R.id.fingerprintAuthenticateTextview);
        fingerprintCancel = dialog2.findViewById(R.id.fingerprintCancelBtn);
        if (preferences.getFingerPrintLoginClicked() == true) {
            if (preferences.getMpin() != null && !preferences.getMpin().isEmpty()) {
                enableFingerprintValidationLogin();
            }
        }
        fingerprintCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the cancel flag before cancelling the pending scan ensures that a
                // success callback arriving late does not send a token request.
                isCancelClicked = true;
                preferences.setFingerPrintLoginClicked(false);
                if (fingerprintHandler != null) {
                    fingerprintHandler.cancellationSignal.cancel();
                }
                // Reloads the DAO session, preferences and language listener from the current
                // context before the dialog closes.
                daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
                preferences = new TmkSharedPreferences(getContext());
                listener = (OnLanguageChangeListener) getContext();

                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    /**
     * Checks hardware, permission, a secure lock screen and enrolled fingerprints in that order,
     * writing the first failing reason into the login screen's fingerPrintText. Only when all pass
     * does it create a key and start authentication with BiometricHelper's shared cipher; if
     * cipherInit returns false, nothing starts.
     */
    public void enableFingerprintValidationLogin() { // check fingerprint is valid or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {

                fingerPrintText.setText("Fingerprint Scanner not detected in Device");
            } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                fingerPrintText.setText("Permission not granted to use Fingerprint Scanner");
            } else if (!keyguardManager.isKeyguardSecure()) {
                fingerPrintText.setText("Add Lock to your Phone in Settings");
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                fingerPrintText.setText("You should add atleast 1 Fingerprint to use this Feature");
                // Hides the icon when no fingerprint is enrolled, because scanning can never
                // succeed until one is added.
                fingerPrintImage.setVisibility(View.GONE);
            } else {
                fingerPrintText.setText("Place your finger on scanner to Access the MBank app.");
                biometricHelper.generateKey();

                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    Log.d("vip", String.valueOf(BiometricHelper.cipher));
                    fingerprintHandler = new FingerprintHandler(getContext());
                    fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }

    }

    /**
     * Implemented by the host context and called after the new locale has been applied through
     * LocaleUtils.
     */
    public interface OnLanguageChangeListener {
        void onLanguageChanged(Locale locale);
    }



    /**
     * An inner, non-static class, so its callbacks read the fragment's preferences, presenter,
     * dialog2, username and fingerPrintText directly.
     */
    public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
        private Context context;
        private CancellationSignal cancellationSignal;

        public FingerprintHandler(Context context) {

            this.context = context;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) //performs authentication
        {
            // A new CancellationSignal per attempt, kept so that the dialog's cancel button can
            // stop this particular scan.
            cancellationSignal = new CancellationSignal();

            // Passing a null handler means the callbacks are delivered on the main thread, where
            // they update views directly.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Error, failure and help callbacks all show their text in red; none of them closes
            // the dialog, so the user can retry or press cancel.
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) //after successfully providing information
        {


            // The success text is shown in every case, but a login happens only when fingerprint
            // login is enabled and an MPIN is stored.
            update("You can now access the app.", true);
            if (preferences.getFingerPrintLoginEnableClicked() == true && preferences.getMpin() != null) {
                try {
                    // Decrypts the MPIN stored for biometric use; if decryption throws,
                    // decryptedPin keeps its earlier value.
                    decryptedPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (isCancelClicked == false) {
                        // Requests a token with the saved username and the decrypted MPIN unless
                        // cancel was pressed, then closes the fingerprint dialog.
                        presenter.getToken(username, decryptedPin, preferences.getRandomUniqueID());

                    }
                    dialog2.dismiss();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }
        }

        private void update(String message, boolean success) {
            // Writes the message to the login screen's fingerPrintText, not to the dialog's
            // message view, with red for failures and black for success.
            fingerPrintText.setText(message);
            if (!success) {
                fingerPrintText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));

            } else {
                fingerPrintText.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack));

            }


        }
    }


}
