package com.nornerix.mbankcore.base;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;

/**
 * Parent of the signed-in screens. An expired session sends the user back to the login screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Raised while the screen waits for a result from another one.
     */
    protected boolean gettingResult;

    public void setGettingResult(boolean gettingResult) {
        this.gettingResult = gettingResult;
    }

    /**
     * Clears the task so that back from the login screen cannot return to a screen of the expired
     * session.
     */
    public void showLockScreen(String from) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Shows the fragment under a toolbar with the title and a back arrow, the way
     * SuggestionboxActivity hosts its fragment.
     */
    protected void hostFragment(int title, Fragment fragment) {
        setContentView(R.layout.activity_frame_container);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameContainer, fragment)
                .commitNow();
    }
}
