/*
 * Inflates the data pack layout, then unwraps the Parceler-wrapped extra from the launching intent
 * and hands it to the fragment, which wraps it again into its own arguments.
 */
package com.nornerix.mbankcore.topup.datapack;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

import org.parceler.Parcels;

/**
 * Hosts DataPackPaymentFragment for the ServiceDetail it is opened with (extra "service_detail").
 */
public class DataPackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_pack);
        // This runs on every creation, including recreation, so any restored fragment in
        // frameContainer is replaced by a fresh one. commitNow attaches it before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer,
                DataPackPaymentFragment.newInstance(Parcels.unwrap(getIntent().getParcelableExtra("service_detail")))).commitNow();
    }
}
