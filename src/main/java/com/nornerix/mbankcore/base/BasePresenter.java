package com.nornerix.mbankcore.base;

/**
 * Calls every presenter of the MVP contracts answers.
 */
public interface BasePresenter {

    void initToolbar();

    void initViews();

    void onDestroy();
}
