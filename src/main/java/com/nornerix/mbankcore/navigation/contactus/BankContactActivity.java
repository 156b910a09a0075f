package com.nornerix.mbankcore.navigation.contactus;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts BankContactFragment under a toolbar with a back arrow.
 */
public class BankContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(R.string.contact_us, new BankContactFragment());
    }
}
