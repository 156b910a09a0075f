/*
 * Gson model whose getter returns the bank list parsed from the JSON "details" array, or null when
 * that key is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BanksResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<BankDetail> details;

    public ArrayList<BankDetail> getDetails() {
        return details;
    }
}
