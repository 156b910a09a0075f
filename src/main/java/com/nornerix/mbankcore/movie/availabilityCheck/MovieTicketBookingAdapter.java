/*
 * Shows movies as a grid of cards, each with a title and a poster loaded by a URL built from the
 * movie name, and reports taps to a listener. Items arrive through addAll, which appends to the
 * internal list and redraws everything. Clicks reach the host through
 * MovieTicketBookingAdapterInterface once setItemClickListener has been called.
 */
package com.nornerix.mbankcore.movie.availabilityCheck;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movies.MoviesDetail;

import java.util.ArrayList;
import java.util.List;

public class MovieTicketBookingAdapter extends RecyclerView.Adapter<MovieTicketBookingAdapter.ViewHolder> {
    private List<MoviesDetail> data = new ArrayList<>();
    private MovieTicketBookingAdapterInterface listener;
    private Context context;

    public MovieTicketBookingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each movie twice.
     */
    public void addAll(List<MoviesDetail> moviesDetails) {
        data.addAll(moviesDetails);
        notifyDataSetChanged();
    }

    public void setItemClickListener(MovieTicketBookingAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public MovieTicketBookingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_movies, parent, false);

        return new MovieTicketBookingAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MovieTicketBookingAdapter.ViewHolder holder, final int position) {

        // The data row is read at the holder's current adapter position, while the click handler
        // below reports the position argument it was bound with.
        final int pos = holder.getAdapterPosition();
        final MoviesDetail model = data.get(pos);
        String movieName = model.getName();
        // strip characters that are not allowed in the image file name
        String imageName = movieName.replaceAll("[|?*<\":>+\\[\\]/']", "");

        // Example: a movie named "A: B?" gives imageName "A B", so the URL ends in "/A B.png".
        Uri uri = Uri.parse("http://services.khalti.com/" + imageName + ".png");
        holder.movieTitleTv.setText(movieName);
        holder.movieImageIv.setImageURI(uri);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClicked(position, model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView movieTitleTv;
        protected SimpleDraweeView movieImageIv;

        public ViewHolder(View itemView) {
            super(itemView);

            movieImageIv = itemView.findViewById(R.id.movieImageIv);
            movieTitleTv = itemView.findViewById(R.id.movieTitleTv);
        }
    }

    /**
     * Receives the bound position and the tapped movie for each tap.
     */
    public interface MovieTicketBookingAdapterInterface {
        void onItemClicked(int position, MoviesDetail moviesDetail);
    }
}
