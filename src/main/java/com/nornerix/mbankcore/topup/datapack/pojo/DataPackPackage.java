/*
 * Gson model of one data package as the server sends it, with code, name, amount and description
 * read from the JSON keys of the same names. All four are kept as text, including amount.
 */
package com.nornerix.mbankcore.topup.datapack.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackPackage {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("description")
    @Expose
    private String description;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }
}
