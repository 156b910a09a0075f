/*
 * Backs a RecyclerView with two list references: the full list used for filtering, and the
 * filtered list that binding and counting read. Construction and updateList point both at the same
 * list, so a new list clears any active filter. getFilter's result replaces only the filtered
 * reference. Row taps and the edit and delete controls pass the bound beneficiary straight to the
 * listener.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

import java.util.ArrayList;

/**
 * Lists beneficiaries; the filter keeps those whose name or account number holds the query.
 * Edit and delete controls show until showEditDelete(false) is called.
 */
public class BeneficiariesAdapter extends RecyclerView.Adapter<BeneficiariesAdapter.MyViewHolder> implements Filterable {
    /**
     * Source for every filter pass, and never modified by this adapter.
     */
    private ArrayList<BeneficiaryDetail> beneficiaries;
    /**
     * Starts as the same object as beneficiaries and is replaced, not edited, by publishResults.
     */
    private ArrayList<BeneficiaryDetail> filteredBeneficiaries;
    private BeneficiaryInteractionListener listener;
    private boolean showEditDelete = true;

    public BeneficiariesAdapter(ArrayList<BeneficiaryDetail> beneficiaries, BeneficiaryInteractionListener listener) {
        this.beneficiaries = beneficiaries;
        this.filteredBeneficiaries = beneficiaries;
        this.listener = listener;
    }

    /**
     * Both references are replaced, so a filter in effect is dropped until the filter runs again.
     */
    public void updateList(ArrayList<BeneficiaryDetail> beneficiaries) {
        this.beneficiaries = beneficiaries;
        this.filteredBeneficiaries = beneficiaries;
        notifyDataSetChanged();
    }

    public void showEditDelete(boolean showEditDelete) {
        this.showEditDelete = showEditDelete;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_row_beneficiary, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes the filtered list, which matches the size getItemCount reports.
        final BeneficiaryDetail beneficiary = filteredBeneficiaries.get(position);
        holder.tvName.setText(beneficiary.getName());
        holder.tvAccountNumber.setText(beneficiary.getAccountNumber());
        holder.tvBankName.setText(beneficiary.getBankName());
        holder.tvEdit.setVisibility(showEditDelete ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(showEditDelete ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind because holders are reused. Each closure holds the
        // beneficiary bound at that moment, so a recycled row reports its new item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeneficiaryClicked(beneficiary);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeneficiaryEdit(beneficiary);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeneficiaryDelete(beneficiary);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredBeneficiaries.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. Android's Filter runs performFiltering on a worker
        // thread and publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Only the name is lowercased before matching: query "AB" becomes "ab", which
                // finds name "Abel" but not account "12AB". An empty query matches every row.
                String query = constraint.toString().toLowerCase();
                ArrayList<BeneficiaryDetail> list = new ArrayList<>();
                for (BeneficiaryDetail beneficiary : beneficiaries) {
                    // String.valueOf turns a null name or number into the text "null" instead of
                    // throwing, so such a row matches a query like "nul".
                    if (String.valueOf(beneficiary.getName()).toLowerCase().contains(query)
                            || String.valueOf(beneficiary.getAccountNumber()).contains(query)) {
                        list.add(beneficiary);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList in
                // results.values.
                filteredBeneficiaries = (ArrayList<BeneficiaryDetail>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface BeneficiaryInteractionListener {
        void onBeneficiaryClicked(BeneficiaryDetail beneficiary);

        void onBeneficiaryEdit(BeneficiaryDetail beneficiary);

        void onBeneficiaryDelete(BeneficiaryDetail beneficiary);
    }

    /**
     * Non-static inner class that looks up the five views once, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvAccountNumber, tvBankName, tvEdit, tvDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvAccountNumber = itemView.findViewById(R.id.tvAccountNumber);
            tvBankName = itemView.findViewById(R.id.tvBankName);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
