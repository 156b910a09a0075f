/*
 * Favourites tab that reuses the generic service list layout with its own title. It reads the
 * services flagged favourite from the app's greenDAO session and shows them as tappable tiles
 * through ServiceAdapter in a four-column grid.
 */
package com.nornerix.mbankcore.favourites;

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
import com.nornerix.mbankcore.model.ServiceDetailDao;

/**
 * Favourites tab: the stored services marked favourite.
 */
public class FavouritesFragment extends Fragment {

    public FavouritesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_list, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.favourites);
        RecyclerView rvServices = view.findViewById(R.id.rvServices);
        ServiceAdapter adapter = new ServiceAdapter(getActivity());
        rvServices.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvServices.setAdapter(adapter);
        // The query runs synchronously once per view creation, so favourites changed elsewhere
        // appear only when the view is created again. An empty result leaves the grid empty.
        adapter.updateList(((MoboScanApplication) getContext().getApplicationContext()).getDaoSession()
                .getServiceDetailDao().queryBuilder().where(ServiceDetailDao.Properties.Favourite.eq(true)).list());
        return view;
    }
}
