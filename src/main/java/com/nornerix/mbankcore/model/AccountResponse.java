/*
 * Gson reply holder mapping the JSON details array to AccountDetail entities, the type
 * AccountDetailDao stores; null when details is missing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<AccountDetail> details;

    public ArrayList<AccountDetail> getDetails() {
        return details;
    }
}
