package com.nornerix.mbankcore.login.signUp.model;

/**
 * Sign-up request data, handed to the verify screen.
 */
public class SignUpParam {
}
