/*
 * Transfer screen of the fund transfer MVP pair: the presenter built in onCreate loads accounts
 * and beneficiaries into two spinners, and the transfer button hands it the chosen source account
 * number, the beneficiary and the typed texts. Each spinner and the list behind it share
 * positions, so a selected index picks the matching list entry. The select-beneficiary screen
 * returns a fresh beneficiary list plus the picked one, which replaces the spinner rows and
 * becomes selected. Progress, results and session expiry reach the user through dialogs.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;

/**
 * Transfers from one of the customer's accounts to a beneficiary. The beneficiary comes from the
 * spinner or from the select-beneficiary screen.
 */
public class FundTransferFragment extends Fragment implements FundTransferContract.View {
    Spinner spAccount, spBeneficiary;
    EditText etAmount, etNarration, etRemark;
    private FundTransferContract.Presenter presenter;
    /**
     * Row i of each spinner is index i of its list. The lists start empty, so isValid can report
     * that nothing is loaded before the presenter answers.
     */
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    private ArrayList<BeneficiaryDetail> beneficiaryDetails = new ArrayList<>();
    /**
     * Holds the dialog from the last showProgress so hideProgress can dismiss it; stays null until
     * then.
     */
    private CustomProgressDialogFragment progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate because it needs an attached context; the cast assumes the application
        // class is MoboScanApplication.
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter hands itself back through setPresenter
        new FundTransferPresenter(this, daoSession, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_transfer, container, false);
        spAccount = view.findViewById(R.id.spAccount);
        spBeneficiary = view.findViewById(R.id.spBeneficiary);
        etAmount = view.findViewById(R.id.etAmount);
        etNarration = view.findViewById(R.id.etNarration);
        etRemark = view.findViewById(R.id.etRemark);
        Button btnSelectBeneficiary = view.findViewById(R.id.btnSelectBeneficiary);
        Button btnTransfer = view.findViewById(R.id.btnTransfer);

        btnSelectBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back in onActivityResult under this same request code.
                startActivityForResult(new Intent(getActivity(), BeneficiaryActivity.class), Constant.SELECT_BENEFICIARY_REQ);
            }
        });
        btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.isValid()) {
                    // Spinner positions index straight into the lists, so the spinner adapters
                    // must come from the lists currently held.
                    presenter.fundTransfer(accountDetails.get(spAccount.getSelectedItemPosition()).getAccountNumber(),
                            beneficiaryDetails.get(spBeneficiary.getSelectedItemPosition()),
                            etAmount.getText().toString(), etNarration.getText().toString(), etRemark.getText().toString());
                }
            }
        });
        // Both loads start once the spinners are found; their results arrive through setUpAccounts
        // and setUpBeneficiaries, which fill those spinners.
        presenter.getAccounts();
        presenter.getBeneficiaries();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled pick leave the current spinner untouched.
        if (requestCode == Constant.SELECT_BENEFICIARY_REQ && resultCode == Activity.RESULT_OK) {
            // Replaces the list and adapter first, so the index found below refers to the new
            // rows.
            setUpBeneficiaries((ArrayList<BeneficiaryDetail>) Parcels.unwrap(data.getParcelableExtra(Constant.BENEFICIARY_LIST)));
            BeneficiaryDetail selected = Parcels.unwrap(data.getParcelableExtra(Constant.SELECTED_BENEFICIARY));
            // Matches by account number without breaking, so with duplicates the last match stays
            // selected, and with no match the default selection remains.
            for (int i = 0; i < beneficiaryDetails.size(); i++) {
                if (beneficiaryDetails.get(i).getAccountNumber().equals(selected.getAccountNumber())) {
                    spBeneficiary.setSelection(i);
                }
            }
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Keeps the caller's list itself, not a copy, as the source for the positions the transfer
        // button reads.
        this.accountDetails = accountDetails;
        ArrayList<String> accounts = new ArrayList<>();
        for (AccountDetail accountDetail : accountDetails) {
            accounts.add(accountDetail.getAccountNumber());
        }
        spAccount.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, accounts));
    }

    @Override
    public void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        this.beneficiaryDetails = beneficiaryDetails;
        ArrayList<String> beneficiaries = new ArrayList<>();
        for (BeneficiaryDetail beneficiary : beneficiaryDetails) {
            // The label pairs name and number, e.g. name X with account 123 shows as X (123).
            beneficiaries.add(beneficiary.getName() + " (" + beneficiary.getAccountNumber() + ")");
        }
        spBeneficiary.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, beneficiaries));
    }

    @Override
    public boolean isValid() {
        // Checks run in order and stop at the first failure: no accounts, then no beneficiaries,
        // then a blank amount; narration and remark are optional.
        if (accountDetails.isEmpty()) {
            Toast.makeText(getContext(), "Please select an account", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (beneficiaryDetails.isEmpty()) {
            Toast.makeText(getContext(), "Please select a beneficiary", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etAmount.getText())) {
            // The amount error is shown on the field itself rather than as a toast.
            etAmount.setError("Please enter amount");
            return false;
        }
        return true;
    }

    @Override
    public void showSuccessMsg(String msg) {
        Utility.showInfoDialog(getContext(), "Success", msg);
    }

    @Override
    public void setPresenter(FundTransferContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String message) {
        // Title and message go unused; each call replaces the stored dialog reference.
        progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void hideProgress() {
        // Skips the dismiss if showProgress never ran; dismissAllowingStateLoss also works after
        // the state has been saved.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void showSuccessSms(String message) {
        Utility.showInfoDialog(getContext(), "SMS Sent", message);
    }

    @Override
    public void clearFields() {
        // Both spinner selections are left as they are.
        etAmount.setText("");
        etNarration.setText("");
        etRemark.setText("");
    }

    @Override
    public void accessTokenFailed(boolean isTokenExpired) {
        // Only a transfer or beneficiary expiry (true) ends the session; the accounts call passes
        // false.
        if (isTokenExpired) {
            // The flag is stored before the dialog, so it is set even if the dialog is never
            // dismissed.
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            // The lock screen opens only on dismiss; the cast assumes a BaseActivity host, which
            // restarts at the login screen in a cleared task.
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(getClass().getSimpleName());
                }
            });
        }
    }
}
