package com.nornerix.mbankcore.login.signUp.model;

/**
 * Sign-up request data, handed to the verify screen; no field of it is read yet.
 */
public class SignUpParam {
}
