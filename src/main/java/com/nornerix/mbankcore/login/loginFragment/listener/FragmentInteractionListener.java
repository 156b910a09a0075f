package com.nornerix.mbankcore.login.loginFragment.listener;

/**
 * Scroll direction of the login form, passed up to the hosting activity.
 */
public interface FragmentInteractionListener {

    void onScroolUp();

    void onScroolDown();
}
