package com.nornerix.mbankcore.movie.seatSelection;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the seat layout of one show with the stored access token and hands it to the view.
 */
public class MovieSeatSelectionPresenter implements MovieSeatSelectionContract.Presenter {
    private MovieSeatSelectionContract.View view;
    private DaoSession daoSession;
    private Retrofit retrofit;

    public MovieSeatSelectionPresenter(MovieSeatSelectionContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.view.setPresenter(this);
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    @Override
    public void getShowInfo(String showId) {
        if (!Utility.isNetworkConnected()) {
            view.showErrorMsg("Error", "Unable to get seats.");
            return;
        }
        view.showProgress("Process", "Fetching seats");
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        retrofit.create(NetworkService.class).getSeatInfo(Utility.getToken(tokenResponse), showId).enqueue(new Callback<MovieDetails>() {
            @Override
            public void onResponse(Call<MovieDetails> call, Response<MovieDetails> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.setUpSeatInfo(response.body());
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
            public void onFailure(Call<MovieDetails> call, Throwable t) {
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
