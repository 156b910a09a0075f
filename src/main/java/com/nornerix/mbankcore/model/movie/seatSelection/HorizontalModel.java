package com.nornerix.mbankcore.model.movie.seatSelection;

import com.nornerix.mbankcore.model.movies.ColumnDetail;
import com.nornerix.mbankcore.model.movies.SeatInfo;

/**
 * One cell of a seat row, a ColumnDetail so that SeatManagingAdapter can bind it.
 */
public class HorizontalModel extends ColumnDetail {
    private String name;
    private String description;

    public HorizontalModel() {
    }

    public HorizontalModel(SeatInfo seatInfo) {
        super(seatInfo);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
