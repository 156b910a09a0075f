/*
 * Gson-mapped holder for a seat lookup result: a session id and reference, the list of SeatInfo
 * rows, and a selected-seats value of any JSON shape. Only fields marked @Expose and named by
 * @SerializedName take part in mapping, so the Java names can differ from the JSON keys.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeatDetails {
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("reference")
    @Expose
    private String reference;
    /**
     * Stays null when the JSON has no "seats" key, so callers must check before iterating.
     */
    @SerializedName("seats")
    @Expose
    private ArrayList<SeatInfo> seats = null;
    @SerializedName("selected_seats")
    @Expose
    private Object selectedSeats;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public ArrayList<SeatInfo> getSeats() {
        return seats;
    }

    public void setSeats(ArrayList<SeatInfo> seats) {
        this.seats = seats;
    }

    public Object getSelectedSeats() {
        return selectedSeats;
    }

    public void setSelectedSeats(Object selectedSeats) {
        this.selectedSeats = selectedSeats;
    }
}
