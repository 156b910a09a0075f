/*
 * Declares the MVP contract for the login screen. The View shows results: navigation home or to
 * verification with the entered mpin, success messages and validity checks. The Presenter does
 * credential validation, token requests, account validation, SMS short code retrieval and bank and
 * branch lookups.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.content.Context;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void showHomeActivity(String mpin);

        void showVerifyFragment(String mpin);

        void showSuccessMesssage(String msg);

        boolean isValid();

        boolean showVerification(boolean status);

    }

    interface Presenter extends BasePresenter {

        void validateCredentials(String username, String password);

        void getToken(String username, String mpin, String deviceId);

        void validateAccount(String accountNumber);

        void getSmsShortCode();

        void getBankList(Context context, String mobileNumber);

        void getBankBranch();

        boolean isValid();


    }

}
