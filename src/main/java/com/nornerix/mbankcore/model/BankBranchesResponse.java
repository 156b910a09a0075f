/*
 * Gson reply holder: the JSON details array fills a BranchDetail list, returned as is, or null
 * when absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankBranchesResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<BranchDetail> details;

    public ArrayList<BranchDetail> getDetails() {
        return details;
    }
}
