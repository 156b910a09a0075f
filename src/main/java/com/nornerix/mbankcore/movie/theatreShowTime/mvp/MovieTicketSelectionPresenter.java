/*
 * Fetches a show's ticket types through MainModel for the theatre screen. When offline it shows an
 * error and returns without a request; otherwise it shows progress, and on success hides it and
 * passes the ShowNTicketDetail to setUpShowInfo.
 */
package com.nornerix.mbankcore.movie.theatreShowTime.mvp;

import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

/**
 * Fetches the ticket types of one show with the stored access token and hands it to the view.
 */
public class MovieTicketSelectionPresenter implements MovieTicketSelectionContract.Presenter {
    private MovieTicketSelectionContract.View view;
    private MainModel model;

    public MovieTicketSelectionPresenter(MovieTicketSelectionContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // The view gets its presenter during construction, so it is usable once this constructor
        // returns.
        this.view.setPresenter(this);
        model = new MainModel(daoSession, preferences);
    }

    @Override
    public void getShowInfo(String showId) {
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "Unable to get tickets.");
            return;
        }
        view.showProgress("Process", "Fetching tickets");
        // Only onSuccess is overridden; the failure path is whatever ErrorShowingCallback does
        // with the view it is given.
        model.getShowInfo(showId, new MainModel.ErrorShowingCallback<ShowNTicketDetail>(view) {
            @Override
            public void onSuccess(ShowNTicketDetail data) {
                view.hideProgress();
                view.setUpShowInfo(data);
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
