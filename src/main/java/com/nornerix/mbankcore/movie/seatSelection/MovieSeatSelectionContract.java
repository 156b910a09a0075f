package com.nornerix.mbankcore.movie.seatSelection;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;

/**
 * MVP contract of the seat screen. The presenter fetches the seats of one show, and the view
 * draws them through setUpSeatInfo.
 */
public interface MovieSeatSelectionContract {
    interface Presenter extends BasePresenter {
        void getShowInfo(String showId);
    }

    interface View extends BaseView<Presenter> {
        void setUpSeatInfo(MovieDetails movieDetails);

        void setUpShowInfo(ShowNTicketDetail showNTicketDetail);
    }
}
