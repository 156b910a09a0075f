/*
 * Reuses the fund-transfer flow's SelectBeneficiaryFragment, so beneficiary settings and transfer
 * selection share one screen. BaseActivity.hostFragment places it under the beneficiary title.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary.SelectBeneficiaryFragment;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts SelectBeneficiaryFragment under a toolbar with a back arrow.
 */
public class BeneficiaryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment(R.string.beneficiary, new SelectBeneficiaryFragment());
    }
}
