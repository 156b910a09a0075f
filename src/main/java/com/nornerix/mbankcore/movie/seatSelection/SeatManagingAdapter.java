/*
 * Shows one row of seats as images, colouring each by its seat status and passing taps to a
 * listener. The caller hands in the row's ColumnDetail list and the seats chosen so far. The
 * adapter keeps its own copy of those map entries and passes that map to the listener along with
 * the tapped seat. The listener must be set with setonSeatSelectedListeaner before any seat is
 * tapped, because onClick calls it without checking for null. The adapter itself never changes the
 * map or any seat's status; the listener decides what a tap does.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movies.ColumnDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SeatManagingAdapter extends RecyclerView.Adapter<SeatManagingAdapter.ViewHolder> {
    ArrayList<ColumnDetail> columnDetails;
    Context context;
    onSeatSelectedListeaner seatSelectedListeaner;
    /**
     * Keyed by seat id, as looked up in onClick; LinkedHashMap keeps entries in the order they
     * were added.
     */
    Map<String, ColumnDetail> selectedSeatMap = new LinkedHashMap<>();
    /**
     * Shared across binds: each bind overwrites it with the current seat's status before use, so
     * it only ever holds the last bound seat's status.
     */
    String seat_status = null;

    SeatManagingAdapter(Context context, ArrayList<ColumnDetail> columnDetails, Map<String, ColumnDetail> selectedSeatMap) {
        this.context = context;
        this.columnDetails = columnDetails;
        // putAll copies the caller's entries into this adapter's own map, so later additions to or
        // removals from the caller's map don't show here, though the ColumnDetail values are the
        // same objects.
        this.selectedSeatMap.putAll(selectedSeatMap);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            seat_status = columnDetails.get(position).getSeat_detail().getSeat_status();
            // The label is the row label followed by the whole column number, for example row "B"
            // and column 7 give "B7".
            holder.tv_seat_lavel.setText(columnDetails.get(position).getRowLabel() + columnDetails.get(position).getSeat_detail().getColumn_label().intValue());
            if (seat_status != null) {
                // SPACE entries are gaps in the row: they are tinted white and made not clickable
                // whatever their status.
                if (columnDetails.get(position).getSeatType().equals("SPACE")) {
                    holder.imageView.setClickable(false);
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                } else {
                    // Status is matched case-insensitively. Sold, reserved and unavailable seats
                    // get their own tint and are made not clickable; normal is green and selected
                    // uses the primary colour. Any other status string matches no branch, so the
                    // view keeps whatever tint it had from an earlier bind.
                    if (seat_status.toLowerCase().equals("sold")) {
                        holder.imageView.setClickable(false);
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.payment_color));
                    } else if (seat_status.toLowerCase().equals("reserved")) {
                        holder.imageView.setClickable(false);
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.pink));
                        holder.imageView.setClickable(false);
                    } else if (seat_status.toLowerCase().equals("unavailable")) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                        holder.imageView.setClickable(false);
                    } else if (seat_status.toLowerCase().equals("normal")) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.green));
                    } else if (seat_status.toLowerCase().equalsIgnoreCase("Selected")) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                    }
                }
            } else {
                // With no status, the available image is shown. Every comparison below is against
                // a null status, so none of them matches and only the SPACE case changes the tint.
                holder.imageView.setImageResource(R.drawable.available);
                if (columnDetails.get(position).getSeatType().equals("SPACE")) {
                    holder.imageView.setClickable(false);
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                } else {
                    if ("sold".equalsIgnoreCase(seat_status)) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.payment_color));
                        holder.imageView.setClickable(false);
                    } else if ("reserved".equalsIgnoreCase(seat_status)) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.pink));
                        holder.imageView.setClickable(false);
                    } else if ("unavailable".equalsIgnoreCase(seat_status)) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                        holder.imageView.setClickable(false);
                    } else if ("normal".equalsIgnoreCase(seat_status)) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.green));
                    } else if ("Selected".equalsIgnoreCase(seat_status)) {
                        holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The listener looks up columnDetails by the bound position when tapped, so it acts on
        // whatever entry sits at that index at click time.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("selected_details", new Gson().toJson(columnDetails.get(position).getSeat_detail()));
                if (columnDetails.get(position) != null) {
                    if (columnDetails.get(position).getSeat_detail() != null) {
                        // A seat already in the map and marked selected goes to
                        // onRemoveSelectedSeat. A normal seat goes to onSeatSelected, whether or
                        // not it is in the map. Taps on a seat with any other status do nothing.
                        if (selectedSeatMap.get(columnDetails.get(position).getSeat_detail().getSeat_id()) != null) {
                            if ("selected".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                                seatSelectedListeaner.onRemoveSelectedSeat(columnDetails.get(position), selectedSeatMap);
                            } else if ("normal".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                                seatSelectedListeaner.onSeatSelected(columnDetails.get(position), selectedSeatMap);
                            }
                        } else {
                            if ("normal".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                                Log.e("selected2",new Gson().toJson(selectedSeatMap));
                                seatSelectedListeaner.onSeatSelected(columnDetails.get(position), selectedSeatMap);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return columnDetails.size();
    }

    public void setonSeatSelectedListeaner(onSeatSelectedListeaner listener) {
        this.seatSelectedListeaner = listener;
    }

    /**
     * Each callback gets the tapped seat and this adapter's selection map; adding or removing the
     * seat and refreshing the views is left to the implementer.
     */
    public interface onSeatSelectedListeaner {
        void onSeatSelected(ColumnDetail columnDetail, Map<String, ColumnDetail> selectedSeatMap);

        void onRemoveSelectedSeat(ColumnDetail columnDetail, Map<String, ColumnDetail> selectedSeatMap);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv_seat_lavel;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivThumb);
            tv_seat_lavel = itemView.findViewById(R.id.tv_seat_lavel);
        }
    }

}
