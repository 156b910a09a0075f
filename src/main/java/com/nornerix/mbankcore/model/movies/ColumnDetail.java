package com.nornerix.mbankcore.model.movies;

/**
 * One seat cell as SeatManagingAdapter binds it, made from a SeatInfo of the show's seat layout;
 * the section label is the seat type ("SPACE" marks a gap).
 */
public class ColumnDetail {
    private String rowLabel;
    private String seatType;
    private SeatDetail seat_detail;

    public ColumnDetail() {
    }

    public ColumnDetail(SeatInfo seatInfo) {
        rowLabel = seatInfo.getRowLabel();
        seatType = seatInfo.getSectionLabel();
        seat_detail = new SeatDetail(seatInfo.getSeatStatus(), Integer.valueOf(seatInfo.getColumnLabel()), seatInfo.getSeatId());
    }

    public String getRowLabel() {
        return rowLabel;
    }

    public String getSeatType() {
        return seatType;
    }

    public SeatDetail getSeat_detail() {
        return seat_detail;
    }
}
