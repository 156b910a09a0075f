/*
 * Binds each theatre to a row with its name and a 4-column grid of its shows on the adapter's
 * date. addAll appends theatres; nothing removes them. Each bind filters the theatre's shows by
 * date, builds a new ShowDetailAdapter for them and forwards its clicks, with the show's position
 * within that grid, to the listener set through setItemClickListener.
 */
package com.nornerix.mbankcore.movie.theatreShowTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movie.ShowDetail;
import com.nornerix.mbankcore.model.movie.TheatreDetail;
import com.nornerix.mbankcore.movie.theatreNshowTime.ShowDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one movie's theatres for one day ("dd-MM-yyyy"). Each row holds a grid of that theatre's
 * shows whose date-time begins with the day, and a show tap goes to the one listener.
 */
public class MovieTheaterShowAdapter extends RecyclerView.Adapter<MovieTheaterShowAdapter.ViewHolder> {

    private Context context;
    /**
     * Compared as a plain text prefix, not parsed, so a show matches only when its datetime text
     * begins with exactly these characters.
     */
    private String date;
    private List<TheatreDetail> data = new ArrayList<>();
    private MovieTheaterShowAdapterInterface listener;

    public MovieTheaterShowAdapter(Context context, String date) {
        this.context = context;
        this.date = date;
    }

    /**
     * Appends, so passing the same list twice lists each theatre twice.
     */
    public void addAll(List<TheatreDetail> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemClickListener(MovieTheaterShowAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_theater, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TheatreDetail theatreDetail = data.get(holder.getAdapterPosition());
        holder.theatername.setText(theatreDetail.getName());

        // Shows with a null datetime are skipped; when none match, the row still gets an empty
        // grid.
        List<com.nornerix.mbankcore.model.movies.ShowDetail> shows = new ArrayList<>();
        for (com.nornerix.mbankcore.model.movies.ShowDetail showDetail : theatreDetail.getShows()) {
            if (showDetail.getDatetime() != null && showDetail.getDatetime().startsWith(date)) {
                shows.add(showDetail);
            }
        }
        // A new layout manager and adapter on every bind replace those of a recycled row, so it
        // shows only this theatre's shows.
        holder.rvshow.setLayoutManager(new GridLayoutManager(context, 4));
        ShowDetailAdapter showDetailAdapter = new ShowDetailAdapter(context);
        showDetailAdapter.addAll(shows);
        holder.rvshow.setAdapter(showDetailAdapter);
        showDetailAdapter.setItemClickListener(new ShowDetailAdapter.ShowDetailAdapterInterface() {
            @Override
            public void onItemClicked(int position, com.nornerix.mbankcore.model.movies.ShowDetail showDetail) {
                // The listener is read at tap time, so one set after binding still gets clicks;
                // with none set, taps do nothing.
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

    public interface MovieTheaterShowAdapterInterface {
        /**
         * Typed as model.movie.ShowDetail, so the model.movies show from the grid is passed as its
         * superclass.
         */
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
