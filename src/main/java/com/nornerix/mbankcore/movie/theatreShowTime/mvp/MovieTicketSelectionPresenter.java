package com.nornerix.mbankcore.movie.theatreShowTime.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the ticket types of one show with the stored access token and hands it to the view.
 */
public class MovieTicketSelectionPresenter implements MovieTicketSelectionContract.Presenter {
    private MovieTicketSelectionContract.View view;
    private DaoSession daoSession;
    private Retrofit retrofit;

    public MovieTicketSelectionPresenter(MovieTicketSelectionContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.view.setPresenter(this);
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    @Override
    public void getShowInfo(String showId) {
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "Unable to get tickets.");
            return;
        }
        view.showProgress("Process", "Fetching tickets");
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        retrofit.create(NetworkService.class).getShowInfo(Utility.getToken(tokenResponse), showId).enqueue(new Callback<ShowNTicketDetail>() {
            @Override
            public void onResponse(Call<ShowNTicketDetail> call, Response<ShowNTicketDetail> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.setUpShowInfo(response.body());
                } else {
                    Object o = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (o instanceof ErrorResponse) {
                        view.showErrorMsg("Error", ((ErrorResponse) o).getMessage());
                    } else if (o instanceof OauthError) {
                        view.accessTokenFailed(true);
                    } else {
                        view.showErrorMsg("Error", response.errorBody().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ShowNTicketDetail> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Error", t.getMessage());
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
