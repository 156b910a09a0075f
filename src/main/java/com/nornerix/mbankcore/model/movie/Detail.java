/*
 * Holds a parsed movie record in which Gson fills name, movie_info and theatres by their JSON
 * keys, and the Parceler @Parcel annotation lets the record be passed between Android components.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

@Parcel
public class Detail {
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("movie_info")
    @Expose
    MovieInfo movieInfo;
    @SerializedName("theatres")
    @Expose
    List<TheatreDetail> theatres;

    public String getName() {
        return name;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public List<TheatreDetail> getTheatres() {
        return theatres;
    }
}
