/*
 * Validates a three-field form and inserts one BeneficiaryDetail through the application's
 * DaoSession. No server call is made. Save returns RESULT_OK to the caller, while the back arrow
 * finishes without setting a result, which leaves RESULT_CANCELED.
 */
package com.nornerix.mbankcore.settings.beneficiary.addBeneficiary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

/**
 * Stores a new beneficiary in the local table, where the beneficiary lists read it, then closes.
 */
public class AddBeneficiaryActivity extends BaseActivity {
    EditText etName, etAccountNumber, etBankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_beneficiary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.add_beneficiary);
        // setSupportActionBar must run first, or getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etName = findViewById(R.id.etName);
        etAccountNumber = findViewById(R.id.etAccountNumber);
        etBankName = findViewById(R.id.etBankName);
        Button btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only name and account number are required: an empty bank name is saved as an
                // empty string. The checks stop at the first empty field, so only one error shows
                // at a time.
                if (TextUtils.isEmpty(etName.getText())) {
                    etName.setError("Please enter name");
                } else if (TextUtils.isEmpty(etAccountNumber.getText())) {
                    etAccountNumber.setError("Please enter account number");
                } else {
                    BeneficiaryDetail beneficiary = new BeneficiaryDetail();
                    beneficiary.setName(etName.getText().toString());
                    beneficiary.setAccountNumber(etAccountNumber.getText().toString());
                    beneficiary.setBankName(etBankName.getText().toString());
                    ((MoboScanApplication) getApplication()).getDaoSession().getBeneficiaryDetailDao().insert(beneficiary);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
