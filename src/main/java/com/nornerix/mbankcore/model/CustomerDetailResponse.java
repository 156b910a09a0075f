/*
 * Holds the CustomerDetail2 that Gson reads from the JSON key "details". The field stays null when
 * that key is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetailResponse {
    @SerializedName("details")
    @Expose
    private CustomerDetail2 details;

    public CustomerDetail2 getDetails() {
        return details;
    }
}
