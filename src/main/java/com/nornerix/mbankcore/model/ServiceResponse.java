/*
 * Gson target whose details JSON array is read into a list of ServiceDetail objects, returned by
 * getDetails.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<ServiceDetail> details;

    public ArrayList<ServiceDetail> getDetails() {
        return details;
    }
}
