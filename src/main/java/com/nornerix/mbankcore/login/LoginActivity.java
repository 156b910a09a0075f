/*
 * Runs the login screen. It sets up an edge-to-edge window, places a LoginFragment in the login
 * container and requests a batch of runtime permissions. The activity is also the callback target
 * for its fragments. A language change sets the locale and recreates the activity. Scroll events
 * slide the "view more" label out of view and back. A successful login clears the token-expired
 * flag and opens MainActivity, passing along any notification extras from the intent that launched
 * this screen. initView must run before initLoginBottomMenu, because the latter attaches a click
 * handler to mTvViewMore.
 */
package com.nornerix.mbankcore.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.loginFragment.LoginFragment;
import com.nornerix.mbankcore.login.loginFragment.listener.FragmentInteractionListener;
import com.nornerix.mbankcore.login.registerFragment.RegisterUserFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.LocaleUtils;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity implements RegisterUserFragment.IRegisterListener,
        LoginFragment.OnLanguageChangeListener, FragmentInteractionListener {

    public static final String TYPE_F = "TYPE";
    /**
     * Assigned in initLoginBottomMenu; the view-more click handler checks it for null before
     * forwarding the tap.
     */
    LoginFragment loginFragment;
    FrameLayout mLoginContainer;
    TextView mTvViewMore;
    private LinearLayout layoutBottomNav;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int sdkInt = Build.VERSION.SDK_INT;
        }
        // These layout flags let content draw behind the status bar while keeping insets stable;
        // on Lollipop and later the bar is also made transparent, so the layout shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Set Transparent Status Bar
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Order matters: initView looks up mTvViewMore, which initLoginBottomMenu then
        // dereferences to attach its click listener.
        initView();
        initLoginBottomMenu();

        // This runs on every onCreate, including each recreate() triggered by onLanguageChanged;
        // 1007 is the request code that tags this batch in the permission result callback.
        ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE},
                1007);
    }


    @Override
    public void onBackPressed() {
        // Default back handling runs first, then finishAffinity finishes this activity and the
        // ones below it in the task, so back from login leaves the app instead of returning to an
        // earlier screen.
        super.onBackPressed();
        finishAffinity();
    }

    private void initLoginBottomMenu() {

        loginFragment = new LoginFragment();
        // replace removes whatever fragment the container already holds, so only the new
        // LoginFragment remains there.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container, loginFragment).commit();
        mTvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginFragment != null) loginFragment.slideViewToBottom();
            }
        });
    }

    @Override
    public void onUserLoggedIn() {

        // The flag is reset before MainActivity starts, so the next screen sees a fresh session.
        TmkSharedPreferences preferences = new TmkSharedPreferences(this);
        preferences.setTokenExpired(false);
        Intent intent = new Intent(this, MainActivity.class);
        // Extras are copied only when the launching intent carried any; missing string keys come
        // through as null and a missing "notificaitonId" as 0, so the key spelling must match
        // whatever sends the notification.
        if (getIntent().getExtras() != null) {
            intent.putExtra("title", getIntent().getExtras().getString("title"));
            intent.putExtra("message", getIntent().getExtras().getString("message"));
            intent.putExtra("date", getIntent().getExtras().getString("date"));
            intent.putExtra("image", getIntent().getExtras().getString("image"));


            intent.putExtra("notificaitonId", getIntent().getExtras().getInt("notificaitonId"));
        }
        // This activity is not finished here, so it stays below MainActivity in the back stack.
        startActivity(intent);

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onLanguageChanged(Locale language) {
        // recreate() rebuilds the activity so its resources reload in the new locale; onCreate
        // runs again, adding a new fragment and re-requesting permissions.
        LocaleUtils.setLocale(language);
        recreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showLockScreen() {

    }

    private void initView() {

        mLoginContainer = findViewById(R.id.login_container);
        mTvViewMore = findViewById(R.id.tv_view_more);
    }

    @Override
    public void onScroolUp() {
        // Animates to an absolute offset: the label moves 200 pixels down over one second, and
        // onScroolDown brings it back to 0, so repeated calls do not add up.
        mTvViewMore.animate().translationY(200).setDuration(1000).setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onScroolDown() {
        mTvViewMore.animate().translationY(0).setDuration(1000).setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public FragmentInteractionListener getListener() {
        // Hands out the activity itself, so fragments can reach the scroll callbacks through this
        // getter.
        return this;
    }
}
