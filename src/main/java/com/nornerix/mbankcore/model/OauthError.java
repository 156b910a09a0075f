/*
 * Gson target for an OAuth error body; only error_description is mapped, and getErrorDescription
 * returns it.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The OAuth error body, e.g. {"error":"invalid_grant","error_description":"Bad credentials"}.
 */
public class OauthError {
    @SerializedName("error_description")
    @Expose
    private String errorDescription;

    public String getErrorDescription() {
        return errorDescription;
    }
}
