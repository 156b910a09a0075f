package com.nornerix.mbankcore.topup.datapack.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * The packages of one data-pack service, and the server's response entries that the payment
 * screen lists and adds the user's choices to.
 */
public class DataPackPackageDetails {
    @SerializedName("packages")
    @Expose
    private List<DataPackPackage> packages;
    @SerializedName("hashResponse")
    @Expose
    private HashMap<String, String> hashResponse;

    public List<DataPackPackage> getPackages() {
        return packages;
    }

    public HashMap<String, String> getHashResponse() {
        return hashResponse;
    }
}
