/*
 * Gson model that exposes the JSON "details" array as a list of CityDetail objects, null when the
 * key is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CitiesResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<CityDetail> details;

    public ArrayList<CityDetail> getDetails() {
        return details;
    }
}
