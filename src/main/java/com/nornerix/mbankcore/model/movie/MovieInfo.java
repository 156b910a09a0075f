/*
 * Holds the Images object Gson reads from the "images" key; Parceler lets it travel between
 * screens.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MovieInfo {
    @SerializedName("images")
    @Expose
    Images images;

    public Images getImages() {
        return images;
    }
}
