/*
 * Hosts the movie list screen. On creation it builds a MovieTicketBookingPresenter, which
 * registers itself back through setPresenter, and once the layout exists it asks that presenter
 * for movies. The presenter reports progress, errors, token expiry and the final list through the
 * view methods here, and setUpMovieList fills a two-column grid. Tapping a movie opens the
 * theatres and show times screen for it, and session expiry marks the token expired and sends the
 * user to the lock screen once the dialog closes.
 */
package com.nornerix.mbankcore.movie.availabilityCheck;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.movies.MoviesDetail;
import com.nornerix.mbankcore.movie.theatreNshowTime.MovieTheatresNShowActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

public class MovieTicketBookingFragment extends Fragment implements MovieTicketBookingContract.View, MovieTicketBookingAdapter.MovieTicketBookingAdapterInterface {
    private static final String TAG = "MovieTicketing";
    private static final String SERVICE = "service";
    /**
     * Overwritten by every getInstance call, so it holds only the most recently created fragment.
     */
    private static MovieTicketBookingFragment instance;

    private MovieTicketBookingContract.Presenter presenter;
    private DaoSession daoSession;
    private MaterialDialog progressDialog;
    RecyclerView moviesrecycler;


    public static MovieTicketBookingFragment newInstance(String param1, String param2) {
        MovieTicketBookingFragment fragment = new MovieTicketBookingFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the service detail as a Parceler-wrapped argument under the "service" key.
     */
    public static Fragment getInstance(ServiceDetail serviceDetail) {
        instance = new MovieTicketBookingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
        // The presenter is not stored here; its constructor calls setPresenter, which fills the
        // presenter field. onCreate runs before onCreateView, so the field is set by the time
        // getMovieList is called there.
        new MovieTicketBookingPresenter(this, daoSession, preferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_movie_ticket_booking, container, false);
        moviesrecycler = view.findViewById(R.id.moviesrecycler);
        // Must come after the findViewById above, because the list is delivered into
        // moviesrecycler once the fetch completes.
        presenter.getMovieList();

        return view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setUpMovieList(ArrayList<MoviesDetail> data) {
        // A new adapter and a two-column grid layout are built on each call, so a repeated fetch
        // replaces the shown list instead of adding to it.
        MovieTicketBookingAdapter adapter = new MovieTicketBookingAdapter(getContext());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        moviesrecycler.setLayoutManager(layoutManager);
        adapter.addAll(data);
        moviesrecycler.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setPresenter(MovieTicketBookingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // hideProgress dismisses only the dialog stored by the most recent call here.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isNew) {
        // With isNew false nothing happens, so neither the dialog nor the lock screen is shown.
        if (isNew) {
            TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            preferences.setTokenExpired(isNew);

            // The lock screen opens only after the user dismisses this info dialog, and the host
            // activity must be a BaseActivity or the cast fails.
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void onItemClicked(int position, MoviesDetail model) {
        Log.i(TAG, "movie name click : " + position + " : " + model.getName());
        Intent intent = new Intent(getActivity(), MovieTheatresNShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("movies", Parcels.wrap(model));
        intent.putExtras(bundle);
        // The movie travels Parceler-wrapped under the "movies" key, which the next screen must
        // read with the same key; 1122 is the request code for the result.
        startActivityForResult(intent, 1122);
    }
}
