package com.nornerix.mbankcore.login.registerFragment;

import androidx.fragment.app.Fragment;

/**
 * Registration step of the login screen. Its host is told once the new user is logged in.
 */
public class RegisterUserFragment extends Fragment {

    public interface IRegisterListener {
        void onUserLoggedIn();
    }
}
