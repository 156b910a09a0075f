/*
 * Carries the single "message" string that Gson maps from JSON. It stays null when that key is
 * missing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundTransferResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
