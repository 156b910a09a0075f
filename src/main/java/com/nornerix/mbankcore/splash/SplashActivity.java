package com.nornerix.mbankcore.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.UUID;

/**
 * The launcher. Pings the server, checks the store for an update, loads states, cities and banks,
 * then opens the login screen. When the server cannot be reached the app goes on in SMS mode if
 * this device was verified before, and stops with a message if not.
 */
public class SplashActivity extends AppCompatActivity implements SplashModel.PingCallback, SplashModel.UpdateCallback,
        SplashModel.GetStatesCallback, SplashModel.GetCitiesCallback, SplashModel.GetBanksCallback {

    private SplashModel model;
    private TmkSharedPreferences preferences;
    private TextView tvSplashStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        tvSplashStatus = findViewById(R.id.tvSplashStatus);
        preferences = new TmkSharedPreferences(this);
        // The install's id is made once and kept for every later login.
        if (preferences.getRandomUniqueID().isEmpty()) {
            preferences.setRandomUniqueID(UUID.randomUUID().toString());
        }
        model = new SplashModel(((MoboScanApplication) getApplication()).getDaoSession());
        model.ping(this);
    }

    @Override
    public void onPingSuccess() {
        preferences.setAppSmsMode(false);
        model.checkForUpdate(this, this);
    }

    @Override
    public void onPingFailed() {
        tvSplashStatus.setText(R.string.server_unreachable);
    }

    @Override
    public void showSmsMode() {
        preferences.setAppSmsMode(true);
        openLogin();
    }

    @Override
    public void requiresMajorUpdate() {
        tvSplashStatus.setText(R.string.major_update);
    }

    @Override
    public void requiresMinorUpdate() {
        Toast.makeText(this, R.string.minor_update, Toast.LENGTH_LONG).show();
        model.getStates(this);
    }

    @Override
    public void upToDate() {
        model.getStates(this);
    }

    // Reference data is loaded in turn; a failed list does not stop the start, the login screen
    // works without it.
    @Override
    public void onStatesSuccess() {
        model.getCities(this);
    }

    @Override
    public void onStatesFailed(String message) {
        model.getCities(this);
    }

    @Override
    public void onCitiesSuccess() {
        model.getBanks(this);
    }

    @Override
    public void onCitiesFailed(String message) {
        model.getBanks(this);
    }

    @Override
    public void onBanksSuccess() {
        openLogin();
    }

    @Override
    public void onBanksFailed(String message) {
        openLogin();
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
