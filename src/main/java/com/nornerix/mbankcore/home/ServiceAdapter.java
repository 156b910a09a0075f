/*
 * RecyclerView adapter for payment service tiles used by the home and favourites tabs. updateList
 * replaces the backing list and redraws. Each bind loads the icon with Glide and sets a click
 * listener that routes by the service's unique identifier; identifiers other than the two handled
 * do nothing on tap.
 */
package com.nornerix.mbankcore.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.movie.availabilityCheck.MovieTicketBookingFragment;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.datapack.DataPackActivity;
import com.nornerix.mbankcore.utility.Constant;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows payment service tiles (icon and name). Tapping a tile opens that service's screen where
 * the app has one: data pack in DataPackActivity, movie tickets in the main screen's container.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder> {
    /**
     * Owned by the adapter: updateList copies entries in rather than keeping the caller's list.
     */
    private ArrayList<ServiceDetail> serviceList = new ArrayList<>();
    /**
     * Used both to start activities and to reach the support fragment manager for movie ticket
     * booking.
     */
    private FragmentActivity activity;

    public ServiceAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_row_services, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ServiceDetail service = serviceList.get(position);
        Glide.with(holder.ivService)
                .load(NetworkUtil.BASE_URL + Constant.SERVICE_IMG + service.getIcon())
                .error(R.drawable.ic_service)
                .placeholder(R.drawable.ic_service)
                .into(holder.ivService);
        holder.tvServiceName.setText(service.getService());
        // The listener captures this position's service, so a recycled holder gets a fresh
        // listener at each bind.
        holder.itemView.setOnClickListener(v -> openService(service));
    }

    private void openService(ServiceDetail service) {
        // Matching is exact and case-sensitive here, unlike the case-insensitive banking tile
        // check on the home tab.
        if (Constant.Service.ncell_data_pack.name().equals(service.getUniqueIdentifier())) {
            Intent intent = new Intent(activity, DataPackActivity.class);
            // DataPackActivity receives the whole service wrapped with Parceler under the key
            // "service_detail".
            intent.putExtra("service_detail", Parcels.wrap(service));
            activity.startActivity(intent);
        } else if (Constant.Service.movie_ticket_booking.name().equals(service.getUniqueIdentifier())) {
            // Replaces whatever fills R.id.frameContainer in the host without adding to the back
            // stack, so the host layout must contain that container.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameContainer, MovieTicketBookingFragment.getInstance(service)).commit();
        }
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    public void updateList(List<ServiceDetail> services) {
        // Clear then addAll: a null argument throws on addAll, and an empty list empties the grid.
        serviceList.clear();
        serviceList.addAll(services);
        // Signals a full data change, so every visible tile is rebound.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivService;
        TextView tvServiceName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivService = itemView.findViewById(R.id.ivService);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
        }
    }
}
