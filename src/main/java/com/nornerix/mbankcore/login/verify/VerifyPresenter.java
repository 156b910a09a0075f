/*
 * Connects the verify screen to VerifyModel. Each user action shows a progress dialog and hands
 * the request to the model, passing the presenter itself as the callback for both interfaces.
 * Every callback hides the progress dialog before it updates the view. The constructor registers
 * the presenter with the view and builds the model from the given DAO session and preferences. The
 * registration-related contract methods have empty bodies.
 */
package com.nornerix.mbankcore.login.verify;

import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class VerifyPresenter implements VerifyContract.Presenter, VerifyModel.VerificationCallback, VerifyModel.ResendVerificationCallback {

    private VerifyContract.View view;
    private VerifyModel model;
    TmkSharedPreferences tmkSharedPreferences;


    /**
     * @param view              View Reference .
     * @param preferences       Shared Preferences Reference .
     * @param daoSession        DAO session for database transaction .
     */
    public VerifyPresenter(VerifyContract.View view, TmkSharedPreferences preferences, DaoSession daoSession) {
        this.view = view;
        // Registers with the view in the constructor, so the view holds this presenter as soon as
        // it is created.
        this.view.setPresenter(this);
        this.tmkSharedPreferences = preferences;
        model = new VerifyModel(daoSession, preferences);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isValid() {
        return false;
    }


    @Override
    public void verifyAccount(String username , String password , String deviceId , String verificationCode) {
        // The dialog stays open until one of the callbacks below calls hideProgress.
        view.showProgress("Please wait" , "Verifying account...");
        model.verifyAccount(username , password , deviceId , verificationCode , this);
    }

    @Override
    public void resendVerificationCode(String username , String password , String deviceId) {
        view.showProgress("Please wait" , "Sending code...");
        model.resendVerificationCode(username , password , deviceId , this);
    }

    @Override
    public void onVerificationSuccess() {
        view.hideProgress();
        // Runs before push token registration starts, so navigation does not wait for it.
        view.startMainActivity();
    }

    @Override
    public void onVerificationFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error" , message);
    }

    @Override
    public void onAccessTokenExpired(boolean value) {
        // Forwards the flag unchanged; it comes from either verify or resend.
        view.hideProgress();
        view.accessTokenFailed(value);
    }

    @Override
    public void onResendSuccess() {
        view.hideProgress();
        view.showResendSuccess();
    }

    @Override
    public void onResendFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error" , message);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void resendRegistrationVerificationCode(SignUpParam data) {
    }

    @Override
    public void verifyRegistrationRequest(String code , SignUpParam signUpRequest) {
    }


}
