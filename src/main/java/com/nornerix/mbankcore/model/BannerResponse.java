/*
 * Gson model for a response whose "details" array is parsed into BannerDetail objects, null when
 * that key is missing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<BannerDetail> details;

    public ArrayList<BannerDetail> getDetails() {
        return details;
    }
}
