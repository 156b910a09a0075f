/*
 * Shows a grid or list of banking services, one row per BankingService held in an internal list.
 * updateList replaces that list and redraws every row. onBindViewHolder turns each service's
 * unique identifier into a Constant.BankingService value to pick a local fallback icon. It loads
 * the remote icon with Glide from NetworkUtil.BASE_URL plus "mbank/serviceIcon/" plus the image
 * URL, then tints it and sets the name and the new-service badge. Taps are passed to the listener
 * stored by setOnBankingServiceClickListener.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBinding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class BankingServiceAdapter extends RecyclerView.Adapter<BankingServiceAdapter.MyViewHolder> {
    /**
     * The adapter owns this list; updateList clears and refills it in place and never replaces the
     * reference.
     */
    ArrayList<BankingService> bankingServiceArrayList=new ArrayList<>();
    Context context;
    /**
     * Both click handlers call this without a null check, so it has to be set before any row can
     * be tapped.
     */
    BankingServiceAdapter.OnBankingServiceClickListener listener;

    public BankingServiceAdapter(Context context) {
        this.context =context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return new MyViewHolder(ItemRowBankingServicesBinding
                .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        try {
            // valueOf needs an exact, case-sensitive match with an enum constant name: "load_fund"
            // selects load_fund, but "Load_Fund" throws IllegalArgumentException and goes to the
            // catch below.
            Constant.BankingService serviceType=Constant.BankingService.valueOf(bankingServiceArrayList.get(position).getUniqueIdentifier());
            // Every case loads the same remote URL; the cases differ only in the drawable shown
            // while loading and if the load fails.
            switch (serviceType){
                case cardless_transfer:
                    try {
                        // Only exceptions thrown while the request is being started are caught
                        // here; a failed download shows the error drawable instead.
                        Glide.with(context)
                                .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                                .centerInside()
                                .apply(new RequestOptions().centerInside())
                                .error(R.drawable.cardless)
                                .placeholder(R.drawable.cardless)
                                .into(myViewHolder.binding.ivBankingService);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case bank_transfer:
                    try {
                        Glide.with(context)
                                .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                                .centerInside()
                                .apply(new RequestOptions().centerInside())
                                .error(R.drawable.ic_bank_transfer)
                                .placeholder(R.drawable.ic_bank_transfer)
                                .into(myViewHolder.binding.ivBankingService);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case load_fund:
                    try {
                        Glide.with(context)
                                .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                                .centerInside()
                                .apply(new RequestOptions().centerInside())
                                .error(R.drawable.ic_load_fund)
                                .placeholder(R.drawable.ic_load_fund)
                                .into(myViewHolder.binding.ivBankingService);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case load_wallet:
                    try {
                        Glide.with(context)
                                .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                                .centerInside()
                                .apply(new RequestOptions().centerInside())
                                .error(R.drawable.ic_load_wallet)
                                .placeholder(R.drawable.ic_load_wallet)
                                .into(myViewHolder.binding.ivBankingService);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case credit_card:
                    try {
                        Glide.with(context)
                                .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                                .centerInside()
                                .apply(new RequestOptions().centerInside())
                                .error(R.drawable.credit_card)
                                .placeholder(R.drawable.credit_card)
                                .into(myViewHolder.binding.ivBankingService);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case qr_payment:
                    try {
                        Glide.with(context)
                                .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                                .centerInside()
                                .apply(new RequestOptions().centerInside())
                                .error(R.drawable.ic_qr_txn_selected)
                                .placeholder(R.drawable.ic_qr_txn_selected)
                                .into(myViewHolder.binding.ivBankingService);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // Covers enum constants that have no case of their own, using the bank transfer
                // icon as the fallback.
                default:
                    try {
                        Glide.with(context)
                                .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                                .centerInside()
                                .apply(new RequestOptions().centerInside())
                                .error(R.drawable.ic_bank_transfer)
                                .placeholder(R.drawable.ic_bank_transfer)
                                .into(myViewHolder.binding.ivBankingService);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();

            // Reached when the identifier is not an enum constant name, and gives the same bank
            // transfer fallback as the default case. Glide errors inside a case are caught by that
            // case's own handler and never get here.
            try {
                Glide.with(context)
                        .load(NetworkUtil.BASE_URL+"mbank/serviceIcon/"+bankingServiceArrayList.get(position).getImageUrl())
                        .centerInside()
                        .apply(new RequestOptions().centerInside())
                        .error(R.drawable.ic_bank_transfer)
                        .placeholder(R.drawable.ic_bank_transfer)
                        .into(myViewHolder.binding.ivBankingService);
            }catch (Exception x){
                x.printStackTrace();
            }


        }

        // The icon is tinted with colorPrimary only on API 21 and above; on older devices it keeps
        // its own colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(context, myViewHolder.binding.ivBankingService, R.color.colorPrimary);
        }
        //to set name of the service to user
        myViewHolder.binding.tvServiceName.setText(bankingServiceArrayList.get(position).getName());

        // Also gives the whole item to the row layout's binding variable, for any expressions in
        // that layout.
        myViewHolder.binding.setBankingeservice(bankingServiceArrayList.get(position));

        //to show new tag if new service is added
        if (bankingServiceArrayList.get(position).getIsNewService()){
            myViewHolder.binding.tvIsNew.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.binding.tvIsNew.setVisibility(View.GONE);
        }
        //onclick functionality of each item

        myViewHolder.binding.lvBankingService.setOnClickListener(v->{
            listener.onClick(bankingServiceArrayList.get(position));
        });
            myViewHolder.itemView.setOnClickListener(v->{
            listener.onClick(bankingServiceArrayList.get(position));
        });
    }



    @Override
    public int getItemCount() {
        return bankingServiceArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowBankingServicesBinding binding;
        /**
         * Keeps the row binding so onBindViewHolder can reach its views directly.
         */
        public MyViewHolder(ItemRowBankingServicesBinding binding){
            super(binding.getRoot());
            this.binding= binding;
        }
    }

    public void updateList(ArrayList<BankingService> serviceList) {
        // Clearing first means null or empty input leaves the adapter empty. Otherwise the
        // elements are copied into the owned list, so later changes to the caller's list do not
        // show.
        bankingServiceArrayList.clear();
        if(serviceList != null && serviceList.size()>0) {
            bankingServiceArrayList.addAll(serviceList);
        }
        // Redraws every row with no per-item diffing, which suits a full replacement of the list.
        notifyDataSetChanged();
    }
    /**
     * Gets the BankingService of the tapped row.
     */
    public interface OnBankingServiceClickListener {
        void onClick(BankingService data);
    }

    public void setOnBankingServiceClickListener(BankingServiceAdapter.OnBankingServiceClickListener listener) {
        this.listener = listener;
    }

}
