/*
 * Wraps a reply whose details object Gson maps to SmsTokenDetails, and getDetails returns null if
 * that key is missing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyResponseGoodWill {
    @SerializedName("details")
    @Expose
    private SmsTokenDetails details;

    public SmsTokenDetails getDetails() {
        return details;
    }
}
