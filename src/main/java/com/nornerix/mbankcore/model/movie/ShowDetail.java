package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One show of a theatre. model.movies.ShowDetail extends it, so a show from either theatre screen
 * unwraps as this class on the seat screen.
 */
@Parcel
public class ShowDetail {
    @SerializedName("show_id")
    @Expose
    String showId;
    @SerializedName("datetime")
    @Expose
    String datetime;
    @SerializedName("auditorium_name")
    @Expose
    String auditoriumName;

    public String getShowId() {
        return showId;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getAuditoriumName() {
        return auditoriumName;
    }
}
