/*
 * Connects the fund transfer view to FundTransferModel. It registers itself as the view's
 * presenter, forwards requests to the model with itself as the callback, and turns each result
 * into view updates.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;

import java.util.ArrayList;

public class FundTransferPresenter implements FundTransferContract.Presenter, FundTransferModel.BeneficiaryCallback, FundTransferModel.AccountsCallback, FundTransferModel.FundTransferCallback {
    private FundTransferContract.View view;
    private FundTransferModel model;

    public FundTransferPresenter(FundTransferContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        // Registration happens before the model exists, so the view must not call model-backed
        // methods from setPresenter.
        this.view.setPresenter(this);
        model = new FundTransferModel(daoSession, context);

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void getBeneficiaries() {

        model.getBeneficiaries(this);
    }

    @Override
    public void getAccounts() {
        model.getAccounts(this);
    }

    @Override
    public void fundTransfer(String sourceAccount, BeneficiaryDetail beneficiary,
                             String amount, String narration, String remark) {

        // Each transfer outcome callback below hides this progress dialog again.
        view.showProgress("Please wait", "Transferring funds...");

        model.fundTransfer(sourceAccount, beneficiary, amount, narration, remark, this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        view.setUpBeneficiaries(beneficiaryDetails);
    }

    @Override
    public void beneficiariesFailed(String msg) {
        // The message is dropped; only the progress indicator is hidden.
        view.hideProgress();
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        // Used by all three model callbacks, so it also closes a transfer's progress dialog.
        view.hideProgress();
        view.accessTokenFailed(isTokenExpired);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
        view.hideProgress();
    }

    @Override
    public void onFundTransferSuccess(String msg) {
        view.hideProgress();
        // Fields are cleared on success, on a sent SMS and on failure alike.
        view.clearFields();
        view.showSuccessMsg(msg);
    }

    @Override
    public void onFundTransferSmsSend(String msg) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(msg);
    }

    @Override
    public void onFundTransferFailed(String msg) {
        view.hideProgress();
        // The server or SMS message is shown under a fixed "Error" title.
        view.clearFields();
        view.showErrorMsg("Error", msg);
    }
}
