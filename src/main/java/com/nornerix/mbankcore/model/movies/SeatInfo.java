/*
 * Gson-mapped description of one seat: its row, section and column labels, a status string and an
 * id, all kept as text just as received. Setters and getters only store and return references, so
 * no label is checked or converted, and any meaning of a status value is left to the code that
 * reads it.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeatInfo {
    @SerializedName("row_label")
    @Expose
    private String rowLabel;
    @SerializedName("section_label")
    @Expose
    private String sectionLabel;
    @SerializedName("column_label")
    @Expose
    private String columnLabel;
    /**
     * A plain String rather than an enum, so status values the app does not know are kept rather
     * than rejected.
     */
    @SerializedName("seat_status")
    @Expose
    private String seatStatus;
    @SerializedName("seat_id")
    @Expose
    private String seatId;

    public String getRowLabel() {
        return rowLabel;
    }

    public void setRowLabel(String rowLabel) {
        this.rowLabel = rowLabel;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public void setSectionLabel(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    public String getColumnLabel() {
        return columnLabel;
    }

    public void setColumnLabel(String columnLabel) {
        this.columnLabel = columnLabel;
    }

    public String getSeatStatus() {
        return seatStatus;
    }

    public void setSeatStatus(String seatStatus) {
        this.seatStatus = seatStatus;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }
}
