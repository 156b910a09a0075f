/*
 * Gson target for the banks lookup: a server message plus the list of Detail entries.
 */
package com.nornerix.mbankcore.login.global_login.global_login_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banks a mobile number is registered with.
 */
public class GetBanksModel {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;

    public String getMessage() {
        return message;
    }

    public List<Detail> getDetail() {
        return detail;
    }
}
