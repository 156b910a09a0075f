/*
 * One ticket type of a show, with name and price both as strings; SeatTypeFragment lists them as
 * tappable choices.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Ticket {
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("price")
    @Expose
    String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
