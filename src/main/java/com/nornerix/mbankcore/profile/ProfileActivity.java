package com.nornerix.mbankcore.profile;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts ProfileFragment under a toolbar with a back arrow.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(R.string.profile, new ProfileFragment());
    }
}
