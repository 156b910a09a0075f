/*
 * Shows a vertical list of titled rows, each holding its own horizontally scrolling list. For each
 * VerticalModel, binding sets the row title and builds a fresh MovieSeatSelectionHorizontalAdapter
 * over that row's HorizontalModel list, laid out left to right. The outer list is held by
 * reference, so its current size at each getItemCount call decides how many rows appear.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movie.seatSelection.HorizontalModel;
import com.nornerix.mbankcore.model.movie.seatSelection.VerticalModel;

import java.util.ArrayList;

public class MovieSeatSelectionVerticalAdapter extends RecyclerView.Adapter<MovieSeatSelectionVerticalAdapter.ViewHolder> {

    private ArrayList<VerticalModel> arrayList;
    private Context context;

    /**
     * Package-private, so only classes in this package can create it; the list is stored as given,
     * not copied.
     */
    MovieSeatSelectionVerticalAdapter(Context context, ArrayList<VerticalModel> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MovieSeatSelectionVerticalAdapter.ViewHolder holder, int position) {

        VerticalModel verticalModel = arrayList.get(position);

        String title = verticalModel.getTitle();
        // This local list shadows the field of the same name, so from here on arrayList means the
        // row's items, not the outer rows.
        ArrayList<HorizontalModel> arrayList = verticalModel.getArrayList();

        holder.textViewTitle.setText(title);
        // A new horizontal adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous row's items.
        MovieSeatSelectionHorizontalAdapter horizontalAdapter = new MovieSeatSelectionHorizontalAdapter(context, arrayList);

        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(horizontalAdapter);
    }

    @Override
    public MovieSeatSelectionVerticalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vertical, parent, false);
        MovieSeatSelectionVerticalAdapter.ViewHolder viewHolder = new MovieSeatSelectionVerticalAdapter.ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView textViewTitle;

        private ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.verticalSeatRecyclerview);
            textViewTitle = itemView.findViewById(R.id.txtTitle1);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
