/*
 * Puts up the shared frame-container layout and writes the fingerprint title into its toolbar. The
 * toolbar can be looked up only after setContentView has inflated it.
 */
package com.nornerix.mbankcore.settings.EnableDisableBiometric;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Opened from the drawer; shows its title.
 */
public class BiometricEnableDisableActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_container);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(R.string.enable_fingerprint);
    }
}
