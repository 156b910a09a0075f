package com.nornerix.mbankcore.navigation.contactus;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts ContactUsFragment under a toolbar with a back arrow.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(R.string.contact_mbank, new ContactUsFragment());
    }
}
