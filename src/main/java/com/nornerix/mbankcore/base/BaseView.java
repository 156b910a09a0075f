package com.nornerix.mbankcore.base;

/**
 * Calls every screen of the MVP contracts answers; T is the screen's presenter type.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void initToolbar();

    void initViews();

    void showProgress(String title, String message);

    void hideProgress();

    void showErrorMsg(String title, String message);

    void showSuccessSms(String message);

    void clearFields();

    void accessTokenFailed(boolean isTokenExpired);
}
