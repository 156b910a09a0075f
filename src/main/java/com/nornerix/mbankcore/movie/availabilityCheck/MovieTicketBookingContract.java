/*
 * Pairs the movie list screen with its presenter: the view asks for getMovieList, and the
 * presenter answers through setUpMovieList with the fetched movies.
 */
package com.nornerix.mbankcore.movie.availabilityCheck;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.movies.MoviesDetail;

import java.util.ArrayList;

public interface MovieTicketBookingContract {
    interface Presenter extends BasePresenter {
        void getMovieList();
    }

    interface View extends BaseView<Presenter> {
        void setUpMovieList(ArrayList<MoviesDetail> list);
    }
}
