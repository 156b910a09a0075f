/*
 * Status, column number and id of one seat, built by ColumnDetail from a SeatInfo; only the status
 * changes afterwards, switched between "Normal" and "Selected" by the horizontal seat adapter.
 */
package com.nornerix.mbankcore.model.movies;

public class SeatDetail {
    private String seat_status;
    private Integer column_label;
    private String seat_id;

    public SeatDetail(String seat_status, Integer column_label, String seat_id) {
        this.seat_status = seat_status;
        this.column_label = column_label;
        this.seat_id = seat_id;
    }

    public String getSeat_status() {
        return seat_status;
    }

    public void setSeat_status(String seat_status) {
        this.seat_status = seat_status;
    }

    public Integer getColumn_label() {
        return column_label;
    }

    public String getSeat_id() {
        return seat_id;
    }
}
