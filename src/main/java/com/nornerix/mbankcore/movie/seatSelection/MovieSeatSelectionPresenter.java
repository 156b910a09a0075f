/*
 * Fetches the seat layout of a show through MainModel. When offline it shows an error and returns
 * without a request; otherwise it shows progress, and on success hides it and passes the
 * MovieDetails to the view's setUpSeatInfo.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

/**
 * Fetches the seat layout of one show with the stored access token and hands it to the view.
 */
public class MovieSeatSelectionPresenter implements MovieSeatSelectionContract.Presenter {
    private MovieSeatSelectionContract.View view;
    private MainModel model;

    public MovieSeatSelectionPresenter(MovieSeatSelectionContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // The view gets its presenter during construction, so it is usable once this constructor
        // returns.
        this.view.setPresenter(this);
        model = new MainModel(daoSession, preferences);
    }

    @Override
    public void getShowInfo(String showId) {
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "Unable to get seats.");
            return;
        }
        view.showProgress("Process", "Fetching seats");
        // Only onSuccess is overridden; the failure path is whatever ErrorShowingCallback does
        // with the view it is given.
        model.getSeatInfo(showId, new MainModel.ErrorShowingCallback<MovieDetails>(view) {
            @Override
            public void onSuccess(MovieDetails data) {
                view.hideProgress();
                view.setUpSeatInfo(data);
            }
        });
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }
}
