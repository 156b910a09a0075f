package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * A show's ticket types from the server, and the one the user picked.
 */
@Parcel
public class ShowNTicketDetail {
    @SerializedName("tickets")
    @Expose
    List<Ticket> tickets;
    @SerializedName("selected_ticket")
    @Expose
    Ticket selectedTicket;

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setSelectedTicket(Ticket selectedTicket) {
        this.selectedTicket = selectedTicket;
    }
}
