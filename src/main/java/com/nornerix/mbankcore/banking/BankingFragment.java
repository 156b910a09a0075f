/*
 * Shows the banking services saved as JSON in shared preferences as a three-column grid, and opens
 * fund transfer when the bank transfer tile is tapped. The scroll target lives in currentItem, so
 * a request that arrives before onCreateView is replayed once the list exists.
 */
package com.nornerix.mbankcore.banking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.BankingServiceAdapter;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

/**
 * Banking tab: the banking-service tiles stored by the home screen. setCurrentItem brings a tile
 * into view, also when called before the list is shown.
 */
public class BankingFragment extends Fragment {
    private RecyclerView rvBankingServices;
    private int currentItem;

    public BankingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banking, container, false);
        rvBankingServices = view.findViewById(R.id.rvBankingServices);
        BankingServiceAdapter adapter = new BankingServiceAdapter(getContext());
        adapter.setOnBankingServiceClickListener(data -> {
            // Matching ignores case, so an identifier such as BANK_TRANSFER also opens fund
            // transfer; the cast assumes the host activity is MainActivity.
            if (Constant.BankingService.bank_transfer.name().equalsIgnoreCase(data.getUniqueIdentifier())) {
                ((MainActivity) getActivity()).showFundTransfer();
            }
        });
        rvBankingServices.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvBankingServices.setAdapter(adapter);
        String bankingServices = new TmkSharedPreferences(getContext()).getBankingServices();
        // With no stored JSON, updateList is never called.
        if (bankingServices != null) {
            adapter.updateList(new Gson().<ArrayList<BankingService>>fromJson(bankingServices,
                    new TypeToken<ArrayList<BankingService>>() {
                    }.getType()));
        }
        // Applies a position set earlier through setCurrentItem; if none was set, it stays 0, the
        // top.
        rvBankingServices.scrollToPosition(currentItem);
        return view;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        // Before onCreateView the view is null, so only the field is set and onCreateView scrolls
        // later.
        if (rvBankingServices != null) {
            rvBankingServices.scrollToPosition(item);
        }
    }
}
