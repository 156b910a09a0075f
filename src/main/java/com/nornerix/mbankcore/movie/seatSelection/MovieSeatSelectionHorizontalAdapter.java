package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Context;

import com.nornerix.mbankcore.model.movie.seatSelection.HorizontalModel;
import com.nornerix.mbankcore.model.movies.ColumnDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Inner list of the seat grid: one row's seats, bound by SeatManagingAdapter. A tap on a normal
 * seat marks it selected; a tap on a selected seat frees it again.
 */
public class MovieSeatSelectionHorizontalAdapter extends SeatManagingAdapter implements SeatManagingAdapter.onSeatSelectedListeaner {

    MovieSeatSelectionHorizontalAdapter(Context context, ArrayList<HorizontalModel> arrayList) {
        super(context, new ArrayList<ColumnDetail>(arrayList), new LinkedHashMap<String, ColumnDetail>());
        setonSeatSelectedListeaner(this);
    }

    @Override
    public void onSeatSelected(ColumnDetail columnDetail, Map<String, ColumnDetail> selectedSeatMap) {
        columnDetail.getSeat_detail().setSeat_status("Selected");
        selectedSeatMap.put(columnDetail.getSeat_detail().getSeat_id(), columnDetail);
        notifyItemChanged(columnDetails.indexOf(columnDetail));
    }

    @Override
    public void onRemoveSelectedSeat(ColumnDetail columnDetail, Map<String, ColumnDetail> selectedSeatMap) {
        columnDetail.getSeat_detail().setSeat_status("Normal");
        selectedSeatMap.remove(columnDetail.getSeat_detail().getSeat_id());
        notifyItemChanged(columnDetails.indexOf(columnDetail));
    }
}
