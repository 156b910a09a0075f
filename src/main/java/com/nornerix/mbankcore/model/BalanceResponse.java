/*
 * Gson reply holder: the JSON details value is kept as a single string, null when absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {
    @SerializedName("details")
    @Expose
    private String details;

    public String getDetails() {
        return details;
    }
}
