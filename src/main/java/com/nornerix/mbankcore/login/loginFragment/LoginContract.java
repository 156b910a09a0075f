package com.nornerix.mbankcore.login.loginFragment;

import android.content.Context;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

/**
 * Pairs the login screen with its presenter.
 */
public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void showHomeActivity(String msg);

        void showVerifyFragment(String msg);

        void showSuccessMesssage(String msg);

        boolean isValid();

        boolean showVerification(boolean status);

    }

    interface Presenter extends BasePresenter {

        void validateCredentials(String username, String password);

        /**
         * Takes the same client id, secret and bank triple that GetBanks stores per row.
         */
        void getToken(String clientId, String clientSecret, String bankCode);

        void validateAccount(String accountNumber);

        void getSmsShortCode();

        void getBankList(Context context, String clientId);

        void getBankBranch();

        boolean isValid();


    }

}
