/*
 * Holds the landscape image string from parsed JSON, and @Parcel lets Parceler pass it between
 * Android components.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Images {
    @SerializedName("landscape")
    @Expose
    String landscape;

    public String getLandscape() {
        return landscape;
    }
}
