/*
 * Connects the movie list view to MovieTicketBookingModel. getMovieList shows a progress dialog
 * and starts the fetch, and the model's callbacks close that dialog before passing the list, error
 * message or token-expiry flag on to the view.
 */
package com.nornerix.mbankcore.movie.availabilityCheck;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.MoviesDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class MovieTicketBookingPresenter implements MovieTicketBookingContract.Presenter, MovieTicketBookingModel.MovieCallback {
    private MovieTicketBookingContract.View view;
    private MovieTicketBookingModel model;

    public MovieTicketBookingPresenter(MovieTicketBookingContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // Registering here is what gives the fragment its presenter, since the fragment does not
        // keep the object it constructs.
        this.view.setPresenter(this);

        model = new MovieTicketBookingModel(daoSession, preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void getMovieList() {
        view.showProgress("Process", "Fetching movies list");
        model.getMovieList(this);
    }

    @Override
    public void onMovieListFetched(ArrayList<MoviesDetail> list) {
        // Every callback hides progress first, so the dialog opened in getMovieList closes on
        // success, failure and token expiry alike.
        view.hideProgress();
        view.setUpMovieList(list);
    }

    @Override
    public void onMovieFetchedFail(String msg) {
        view.hideProgress();
        view.showErrorMsg("Error", msg);
    }


    @Override
    public void onAccessTokenExpired(boolean isNew) {
        view.hideProgress();
        view.accessTokenFailed(isNew);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }
}
