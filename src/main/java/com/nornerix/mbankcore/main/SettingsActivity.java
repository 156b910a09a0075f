/*
 * Builds the settings screen: it runs the base activity's onCreate, inflates the shared
 * frame-container layout and titles that layout's toolbar with the settings string.
 */
package com.nornerix.mbankcore.main;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Opened by the toolbar's settings icon; shows its title.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_container);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(R.string.settings);
    }
}
