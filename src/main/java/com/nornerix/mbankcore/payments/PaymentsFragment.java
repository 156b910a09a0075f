/*
 * Inflates the shared service-list layout, titles it Payments and fills a four-column grid from
 * the local service table. The table is read once, when the view is created.
 */
package com.nornerix.mbankcore.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.ServiceAdapter;

/**
 * Payments tab: every stored payment service.
 */
public class PaymentsFragment extends Fragment {

    /**
     * Android needs a public no-argument constructor to recreate the fragment.
     */
    public PaymentsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_list, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.payments);
        RecyclerView rvServices = view.findViewById(R.id.rvServices);
        ServiceAdapter adapter = new ServiceAdapter(getActivity());
        rvServices.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvServices.setAdapter(adapter);
        // loadAll applies no filter, so every service row is shown, whatever its type.
        adapter.updateList(((MoboScanApplication) getContext().getApplicationContext()).getDaoSession()
                .getServiceDetailDao().loadAll());
        return view;
    }
}
