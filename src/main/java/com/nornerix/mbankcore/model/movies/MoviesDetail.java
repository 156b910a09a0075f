/*
 * One movie of the list: its name and the theatres showing it, read by Gson and passed between
 * screens through Parceler.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

@Parcel
public class MoviesDetail {
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("theatres")
    @Expose
    List<TheatreDetail> theatres;

    public String getName() {
        return name;
    }

    public List<TheatreDetail> getTheatres() {
        return theatres;
    }
}
