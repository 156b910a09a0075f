package com.nornerix.mbankcore.movie.theatreShowTime.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;

/**
 * MVP contract of the by-date theatre screen. The presenter fetches a show's tickets, and the
 * view offers them through setUpShowInfo.
 */
public interface MovieTicketSelectionContract {
    interface Presenter extends BasePresenter {
        void getShowInfo(String showId);
    }

    interface View extends BaseView<Presenter> {
        void setUpShowInfo(ShowNTicketDetail showNTicketDetail);
    }
}
