/*
 * Renders one theatre's shows as cells with the show's datetime and auditorium name, and reports a
 * tapped cell to a single listener with its position and ShowDetail. Data arrives through addAll,
 * which appends and redraws. MovieTheatersNShowAdapter creates one instance per theatre row and
 * relays these clicks outward.
 */
package com.nornerix.mbankcore.movie.theatreNshowTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movies.ShowDetail;

import java.util.ArrayList;
import java.util.List;

public class ShowDetailAdapter extends RecyclerView.Adapter<ShowDetailAdapter.ViewHolder> {

    private Context context;
    private List<ShowDetail> data = new ArrayList<>();
    private ShowDetailAdapterInterface listener;

    public ShowDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds to what is already held; a null list throws, as ArrayList.addAll does.
     */
    public void addAll(List<ShowDetail> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ShowDetailAdapterInterface listener) {
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position and item are captured as finals for the click handler, so a tap reports the
        // position as it was at bind time.
        final int adapterposition = holder.getAdapterPosition();
        final ShowDetail showDetail = data.get(adapterposition);
        // String.valueOf shows the datetime exactly as the model holds it, with no date
        // formatting.
        String datetime = String.valueOf(showDetail.getDatetime());

        String auditoriumName = showDetail.getAuditoriumName();

        holder.tvdateNtime.setText(datetime);
        holder.audotiriumname.setText(auditoriumName);


        // Each bind replaces the cell's click handler, so a recycled cell reports only its current
        // show; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(adapterposition, showDetail);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ShowDetailAdapterInterface {
        void onItemClicked(int position, ShowDetail showDetail);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvdateNtime;
        TextView audotiriumname;


        public ViewHolder(View itemView) {
            super(itemView);

            tvdateNtime = itemView.findViewById(R.id.dateNtime);
            audotiriumname = itemView.findViewById(R.id.audotiriumname);

        }
    }
}
