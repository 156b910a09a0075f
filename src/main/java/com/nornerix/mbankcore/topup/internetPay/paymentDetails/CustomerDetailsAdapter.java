/*
 * Backs a RecyclerView that lists key-value details. updateMap replaces the whole contents at
 * once, and each row binds one entry's key and value into two text views.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the entries of a payment's details map, one key and value per row.
 */
public class CustomerDetailsAdapter extends RecyclerView.Adapter<CustomerDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the list shows no rows until updateMap is first called.
     */
    private List<Map.Entry<String, String>> data = new ArrayList<>();

    public CustomerDetailsAdapter(Context context) {
        this.context = context;
    }

    public void updateMap(Map<String, String> map) {
        data.clear();
        // Rows follow the map's own iteration order: a LinkedHashMap keeps insertion order, while
        // a HashMap gives no set order.
        data.addAll(map.entrySet());
        // The whole list is redrawn because entries may have changed at any position.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_customer_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvKey.setText(data.get(position).getKey());
        holder.tvValue.setText(data.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey;
        TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // The two text views are looked up once per holder and reused on every bind.
            tvKey = itemView.findViewById(R.id.tvKey);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
