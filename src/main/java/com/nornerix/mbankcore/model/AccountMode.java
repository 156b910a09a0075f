/*
 * Account kinds; AccountDetailDao stores each as its constant name.
 */
package com.nornerix.mbankcore.model;

public enum AccountMode {
    SAVING,
    LOAN
}
