/*
 * Holds a parsed reply whose details array Gson maps into StateDetail objects, and getDetails is
 * null when that array is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatesResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<StateDetail> details;

    public ArrayList<StateDetail> getDetails() {
        return details;
    }
}
