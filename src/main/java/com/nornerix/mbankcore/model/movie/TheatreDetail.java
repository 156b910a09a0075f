package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * One theatre with its shows; model.movies.TheatreDetail extends it, so both theatre screens read
 * the same fields.
 */
@Parcel
public class TheatreDetail {
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("shows")
    @Expose
    List<com.nornerix.mbankcore.model.movies.ShowDetail> shows;

    public String getName() {
        return name;
    }

    public List<com.nornerix.mbankcore.model.movies.ShowDetail> getShows() {
        return shows;
    }
}
