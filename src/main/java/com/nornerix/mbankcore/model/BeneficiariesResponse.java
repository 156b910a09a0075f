/*
 * Gson model that reads the JSON "details" array into BeneficiaryDetail objects; the getter
 * returns null when the key is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BeneficiariesResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<BeneficiaryDetail> details;

    public ArrayList<BeneficiaryDetail> getDetails() {
        return details;
    }
}
