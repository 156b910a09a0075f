package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The seat layout response of one show.
 */
public class MovieDetails {
    @SerializedName("details")
    @Expose
    private SeatDetails details;

    public SeatDetails getDetails() {
        return details;
    }
}
