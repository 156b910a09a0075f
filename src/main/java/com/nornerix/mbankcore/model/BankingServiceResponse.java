/*
 * Gson reply holder: the JSON details array fills a list of BankingService, the class
 * BankingServiceDao stores; null if details is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.home.model.BankingService;

import java.util.ArrayList;

public class BankingServiceResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<BankingService> details;

    public ArrayList<BankingService> getDetails() {
        return details;
    }
}
