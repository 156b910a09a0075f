/*
 * Binds a list of theatres to rows. Each row shows the theatre name and a nested four-column grid
 * of its shows, built with ShowDetailAdapter. Data comes in through addAll, which appends and
 * redraws every row. A click on any show in a nested grid is passed on unchanged to the one
 * listener set with setItemClickListener. That listener may be set before or after binding,
 * because the nested callback reads the field only when a show is tapped.
 */
package com.nornerix.mbankcore.movie.theatreNshowTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movies.ShowDetail;
import com.nornerix.mbankcore.model.movies.TheatreDetail;

import java.util.ArrayList;
import java.util.List;

public class MovieTheatersNShowAdapter extends RecyclerView.Adapter<MovieTheatersNShowAdapter.ViewHolder> {

    /**
     * Reassigned on every bind, so it refers only to the inner adapter of the row bound last; each
     * row's grid keeps its own instance.
     */
    private ShowDetailAdapter showDetailAdapter;
    private Context context;
    private List<TheatreDetail> data = new ArrayList<>();
    private MovieTheatersNShowAdapterInterface listener;

    public MovieTheatersNShowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each theatre twice.
     */
    public void addAll(List<TheatreDetail> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemClickListener(MovieTheatersNShowAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_theater, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final int adapterpostion = holder.getAdapterPosition();

        TheatreDetail theatreDetail = data.get(adapterpostion);
        String name = theatreDetail.getName();

        holder.theatername.setText(name);

        // A fresh grid layout manager and inner adapter are built on each bind, so a recycled row
        // never keeps the shows of the theatre it showed before.
        holder.rvshow.setLayoutManager(new GridLayoutManager(context, 4));
        showDetailAdapter = new ShowDetailAdapter(context);
        showDetailAdapter.addAll(theatreDetail.getShows());
        holder.rvshow.setAdapter(showDetailAdapter);
        showDetailAdapter.setItemClickListener(new ShowDetailAdapter.ShowDetailAdapterInterface() {
            @Override
            public void onItemClicked(int position, ShowDetail showDetail) {
                // Checked when the show is tapped, so taps before setItemClickListener are
                // ignored; the position passed on is the show's index within this theatre's shows,
                // not the theatre's row.
                if (listener != null) {
                    listener.onShowClicked(position, showDetail);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface MovieTheatersNShowAdapterInterface {
        void onShowClicked(int position, ShowDetail showDetail);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvshow;
        TextView theatername;


        public ViewHolder(View itemView) {
            super(itemView);

            theatername = itemView.findViewById(R.id.theatername);
            rvshow = itemView.findViewById(R.id.showrecycler);

        }
    }
}
