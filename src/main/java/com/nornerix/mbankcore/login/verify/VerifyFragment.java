package com.nornerix.mbankcore.login.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.loginFragment.LoginContract;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

/**
 * Asks for the code the bank sent by SMS and verifies this device with it. The PIN typed on the
 * login screen comes in with the mobile number, so the verified login goes straight on to the
 * main screen.
 */
public class VerifyFragment extends DialogFragment implements VerifyContract.View {

    private static final String USERNAME = "username";
    private static final String PIN = "pin";

    private VerifyContract.Presenter presenter;
    private TmkSharedPreferences preferences;
    private MaterialDialog progressDialog;
    private EditText etVerificationCode;
    private String username;
    private String pin;

    public static VerifyFragment getInstance(String username, String pin) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle args = new Bundle();
        args.putString(USERNAME, username);
        args.putString(PIN, pin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        username = getArguments().getString(USERNAME);
        pin = getArguments().getString(PIN);
        preferences = new TmkSharedPreferences(getContext());
        new VerifyPresenter(this, preferences, ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_verify, container, false);
        etVerificationCode = rootView.findViewById(R.id.etVerificationCode);
        // The install's unique id goes in the same slot of the password grant as on the login
        // screen.
        rootView.findViewById(R.id.btnVerify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.verifyAccount(username, pin, preferences.getRandomUniqueID(), etVerificationCode.getText().toString());
            }
        });
        rootView.findViewById(R.id.tvResendCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.resendVerificationCode(username, pin, preferences.getRandomUniqueID());
            }
        });
        return rootView;
    }

    @Override
    public void setPresenter(VerifyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(getContext(), getString(R.string.please_wait), message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void accessTokenFailed(boolean isTokenExpired) {
        if (isTokenExpired) {
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.");
            dismiss();
        }
    }

    /**
     * Finishes the login the way the login screen does: the PIN is stored and the main screen
     * opens with it and any notification extras of the login screen's launch intent.
     */
    @Override
    public void startMainActivity() {
        ((LoginContract.View) getFragmentManager().findFragmentById(R.id.login_container)).showHomeActivity(pin);
    }

    @Override
    public void showResendSuccess() {
        Toast.makeText(getContext(), "A new verification code has been sent to your mobile number", Toast.LENGTH_SHORT).show();
    }
}
