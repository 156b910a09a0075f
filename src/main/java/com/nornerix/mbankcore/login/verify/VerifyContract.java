/*
 * Defines what the verification dialog and its presenter call on each other. The view is told when
 * to open the main screen or to confirm a resend. The presenter verifies or resends codes, either
 * for a login (username, password, device id) or for a sign-up carried in a SignUpParam.
 */
package com.nornerix.mbankcore.login.verify;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;

/**
 * Pairs the device verification dialog with its presenter.
 */
public interface VerifyContract {

    interface View extends BaseView<Presenter> {

        void startMainActivity();

        void showResendSuccess();
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void verifyAccount(String username, String password, String deviceId, String verificationCode);

        void resendVerificationCode(String username, String password, String deviceId);

        void resendRegistrationVerificationCode(SignUpParam data);

        void verifyRegistrationRequest(String code, SignUpParam signUpRequest);
    }
}
