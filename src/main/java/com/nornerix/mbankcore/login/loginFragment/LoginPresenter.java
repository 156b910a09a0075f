/*
 * Connects the login view to LoginModel. View actions show a progress dialog and start model
 * requests, and the model answers through this presenter's TokenCallback and VerifyResponsefromAPI
 * methods. Each of those methods hides the progress before updating the view. The constructor
 * registers this presenter with the view and builds a SplashModel from the same DAO session.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.content.Context;
import android.util.Log;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.splash.SplashModel;

public class LoginPresenter implements LoginContract.Presenter, LoginModel.TokenCallback,
        LoginModel.VerifyResponsefromAPI {
    private LoginContract.View view;
    private LoginModel model;
    SplashModel splashModel;

    public LoginPresenter(LoginContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.view.setPresenter(this);
        // The model gets the same DAO session and preferences, so tokens it stores are visible to
        // SplashModel through that shared session.
        this.model = new LoginModel(daoSession, preferences);
        splashModel = new SplashModel(daoSession);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void validateCredentials(String username, String mPin) {

    }

    @Override
    public void validateAccount(String account) {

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
    public void getToken(String username, String mpin, String deviceId) {
        view.showProgress("Please wait", "Verifying Login...");
        // A plain login carries no verification code.
        model.getToken(username, mpin, this, null, deviceId);
    }

    @Override
    public void getBankList(Context context, String mobileNumber) {
        view.showProgress("please wait", "Fetching BankList....");
        // Passing this presenter as the listener routes bank-list results to onVerified,
        // successmessage, errorMessage and showOnSmsMode.
        model.getBanks(context, mobileNumber, this);

    }



    @Override
    public void getBankBranch() {
        // SplashModel loads the branches; both callbacks here take no action.
        splashModel.getBankBranches(new SplashModel.GetBranchesCallback() {
            @Override
            public void onBranchesSuccess() {

            }

            @Override
            public void onBranchesFailed(String error) {

            }
        });
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getSmsShortCode() {
        model.getSmsShortCode(new LoginModel.SmsShortCodeCallback() {
            @Override
            public void onSmsShortCodeReceived() {
                Log.i("SMS SHORT CODE", "onSmsShortCodeReceived: ");
            }

            @Override
            public void onSmsShortCodeFailed() {

            }
        });
    }

    @Override
    public void showVerify(String mPin, String error_desc) {
        // error_desc is not shown; only the PIN goes to the verify screen.
        view.hideProgress();
        view.showVerifyFragment(mPin);
    }

    @Override
    public void onTokenSuccess(TokenResponse result, String mPin) {
        view.hideProgress();
        view.showHomeActivity(mPin);
    }

    @Override
    public void onTokenFailed(String errorMsg) {
        view.hideProgress();
        view.showErrorMsg("Error", errorMsg);
    }



    @Override
    public boolean onVerified(boolean verification) {
        view.hideProgress();
        // Returns the view's showVerification result as this callback's return value.
        return view.showVerification(verification);
    }


    @Override
    public void successmessage(String message) {
        view.hideProgress();
        view.showSuccessMesssage(message);
    }

    @Override
    public void errorMessage(String error) {
        view.hideProgress();
        view.showErrorMsg("Network Error", error);
    }

    @Override
    public void showOnSmsMode() {
        view.hideProgress();
        view.showSuccessSms("Enable sms mode");
    }

}
