/*
 * Applies the shared frame-container layout, then sets the account-list title on its toolbar.
 * Calling findViewById before setContentView would leave no toolbar to find.
 */
package com.nornerix.mbankcore.settings.accountList;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Opened from the drawer's settings group; shows its title.
 */
public class AccountListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_container);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(R.string.account_list);
    }
}
