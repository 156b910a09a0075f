/*
 * Gson model of the movie list: the "details" array becomes MoviesDetail entries, each a movie
 * with its theatres.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieListResponse {
    @SerializedName("details")
    @Expose
    private List<MoviesDetail> details;

    public List<MoviesDetail> getDetails() {
        return details;
    }
}
