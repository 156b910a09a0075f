/*
 * Gson fills this list from the JSON array under "details", building one FooterBannerDetail per
 * element. A missing key leaves the list null.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FooterBannerResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<FooterBannerDetail> details;

    public ArrayList<FooterBannerDetail> getDetails() {
        return details;
    }
}
